// Stand-in for Yandex Mobile Ads internal class yads.gb1 (obfuscated package yads): no ads on this machine.
package yads;

public class gb1 {
  public static boolean d(java.lang.Double p0) { return false; }
  public static boolean c(java.lang.Double p0) { return false; }
  public static boolean b(java.lang.Double p0) { return false; }
  public static boolean a(double p0) { return false; }
}
