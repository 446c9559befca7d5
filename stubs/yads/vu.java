// Stand-in for Yandex Mobile Ads internal class yads.vu (obfuscated package yads): no ads on this machine.
package yads;

public interface vu {
}
