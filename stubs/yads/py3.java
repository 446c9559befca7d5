// Stand-in for Yandex Mobile Ads internal class yads.py3 (obfuscated package yads): no ads on this machine.
package yads;

public class py3 {
  public static java.lang.Object c(java.lang.Object p0) { return null; }
  public static java.lang.Object b(java.lang.Object p0) { return null; }
  public static java.lang.Object a(java.lang.Object p0) { return null; }
  public static java.lang.Object a(java.lang.Number p0) { return null; }
  public static java.lang.Object b(java.lang.Number p0) { return null; }
}
