// Stand-in for Yandex Mobile Ads internal class yads.mg5 (obfuscated package yads): no ads on this machine.
package yads;

public interface mg5 {
  default java.lang.Object a(java.lang.Object p0, java.lang.Object p1) { return null; }
  default java.lang.Object a(boolean p0) { return null; }
  default void a() {}
  default void a(com.applovin.impl.sdk.c.a_2 p0) {}
  default java.lang.Object apply_2(java.lang.Object p0) { return null; }
  default void cancel() {}
  default void handle(java.lang.Object p0) {}
}
