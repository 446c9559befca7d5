// Stand-in for Yandex Mobile Ads internal class yads.uo (obfuscated package yads): no ads on this machine.
package yads;

public class uo {
}
