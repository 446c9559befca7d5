// Stand-in for Yandex Mobile Ads internal class yads.wr (obfuscated package yads): no ads on this machine.
package yads;

public class wr {
}
