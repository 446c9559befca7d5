// Stand-in for Yandex Mobile Ads internal class yads.wd1 (obfuscated package yads): no ads on this machine.
package yads;

public interface wd1 {
  default boolean a(int p0, int p1, int p2, int p3, int p4) { return false; }
}
