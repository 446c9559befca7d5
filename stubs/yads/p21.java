// Stand-in for Yandex Mobile Ads internal class yads.p21 (obfuscated package yads): no ads on this machine.
package yads;

public class p21 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
  public static boolean a(double p0) { return false; }
  public static boolean a(long p0) { return false; }
  public static boolean b(java.lang.Long p0) { return false; }
}
