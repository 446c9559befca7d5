// Stand-in for Yandex Mobile Ads internal class yads.k95 (obfuscated package yads): no ads on this machine.
package yads;

public interface k95 {
  default yads.kz1[] b() { return null; }
  default yads.wu a(android.os.Bundle p0) { return null; }
  default boolean a(int p0, int p1, int p2, int p3, int p4) { return false; }
  default boolean a(java.lang.Object p0) { return false; }
  default boolean a(java.util.List p0) { return false; }
  default void b(java.lang.Exception p0) {}
  default java.lang.reflect.Constructor a() throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException { return null; }
}
