// Stand-in for Yandex Mobile Ads internal class yads.wz2 (obfuscated package yads): no ads on this machine.
package yads;

public interface wz2 {
  default void a(java.lang.Object p0, yads.u42 p1) {}
  default void b(yads.xw1 p0) {}
}
