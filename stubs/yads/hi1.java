// Stand-in for Yandex Mobile Ads internal class yads.hi1 (obfuscated package yads): no ads on this machine.
package yads;

public class hi1 {
  public static boolean b(long p0) { return false; }
  public static boolean a(long p0) { return false; }
  public static boolean a(double p0) { return false; }
  public static boolean b(java.util.List p0) { return false; }
  public static boolean a(java.util.List p0) { return false; }
}
