// Stand-in for Yandex Mobile Ads internal class yads.yd4 (obfuscated package yads): no ads on this machine.
package yads;

public interface yd4 {
  default void a(java.lang.Object p0) {}
  default void a(yads.ll5 p0) {}
}
