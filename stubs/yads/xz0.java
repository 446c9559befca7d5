// Stand-in for Yandex Mobile Ads internal class yads.xz0 (obfuscated package yads): no ads on this machine.
package yads;

public class xz0 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
  public static java.lang.Object b(java.lang.Object p0) { return null; }
  public static java.lang.Object c(java.lang.Object p0) { return null; }
  public static java.lang.Object d(java.lang.Object p0) { return null; }
  public static java.lang.Object e(java.lang.Object p0) { return null; }
  public static java.lang.Object f(java.lang.Object p0) { return null; }
  public static java.lang.Object g(java.lang.Object p0) { return null; }
}
