// Stand-in for Yandex Mobile Ads internal class yads.xf1 (obfuscated package yads): no ads on this machine.
package yads;

public class xf1 {
}
