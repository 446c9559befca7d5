// Stand-in for Yandex Mobile Ads internal class yads.nr (obfuscated package yads): no ads on this machine.
package yads;

public class nr {
}
