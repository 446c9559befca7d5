// Stand-in for Yandex Mobile Ads internal class yads.gg1 (obfuscated package yads): no ads on this machine.
package yads;

public class gg1 {
  public static boolean b(long p0) { return false; }
  public static boolean a(long p0) { return false; }
  public static boolean a(double p0) { return false; }
  public static boolean a(java.util.List p0) { return false; }
}
