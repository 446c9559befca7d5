// Stand-in for Yandex Mobile Ads internal class yads.ij2 (obfuscated package yads): no ads on this machine.
package yads;

public interface ij2 {
}
