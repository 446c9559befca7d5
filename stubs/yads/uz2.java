// Stand-in for Yandex Mobile Ads internal class yads.uz2 (obfuscated package yads): no ads on this machine.
package yads;

public interface uz2 {
  default boolean a(java.lang.Object p0) { return false; }
}
