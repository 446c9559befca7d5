// Stand-in for Yandex Mobile Ads internal class yads.xw (obfuscated package yads): no ads on this machine.
package yads;

public class xw {
}
