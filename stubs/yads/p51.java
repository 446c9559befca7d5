// Stand-in for Yandex Mobile Ads internal class yads.p51 (obfuscated package yads): no ads on this machine.
package yads;

public class p51 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
  public static java.lang.Object b(java.lang.Object p0) { return null; }
  public static java.lang.Object c(java.lang.Object p0) { return null; }
  public static java.lang.Object d(java.lang.Object p0) { return null; }
  public static java.lang.Object e(java.lang.Object p0) { return null; }
  public static java.lang.Object f(java.lang.Object p0) { return null; }
  public static java.lang.Object g(java.lang.Object p0) { return null; }
  public static boolean b(long p0) { return false; }
  public static boolean a(double p0) { return false; }
  public static boolean a(long p0) { return false; }
  public static boolean a(java.util.List p0) { return false; }
}
