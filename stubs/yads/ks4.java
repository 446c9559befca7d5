// Stand-in for Yandex Mobile Ads internal class yads.ks4 (obfuscated package yads): no ads on this machine.
package yads;

public class ks4 {
}
