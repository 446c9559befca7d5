// Stand-in for Yandex Mobile Ads internal class yads.zj1 (obfuscated package yads): no ads on this machine.
package yads;

public class zj1 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
  public static java.lang.Object b(java.lang.Object p0) { return null; }
  public static java.lang.Object c(java.lang.Object p0) { return null; }
}
