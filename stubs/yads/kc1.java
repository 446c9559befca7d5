// Stand-in for Yandex Mobile Ads internal class yads.kc1 (obfuscated package yads): no ads on this machine.
package yads;

public interface kc1 {
}
