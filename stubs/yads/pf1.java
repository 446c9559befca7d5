// Stand-in for Yandex Mobile Ads internal class yads.pf1 (obfuscated package yads): no ads on this machine.
package yads;

public class pf1 {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
  public static boolean a(long p0) { return false; }
  public static boolean a(double p0) { return false; }
  public static boolean b(double p0) { return false; }
  public static boolean c(java.lang.Double p0) { return false; }
  public static boolean b(long p0) { return false; }
}
