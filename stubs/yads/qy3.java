// Stand-in for Yandex Mobile Ads internal class yads.qy3 (obfuscated package yads): no ads on this machine.
package yads;

public interface qy3 {
  static java.lang.Object a(java.lang.Exception p0) { return null; }
  default void b(java.lang.Exception p0) {}
}
