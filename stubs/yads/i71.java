// Stand-in for Yandex Mobile Ads internal class yads.i71 (obfuscated package yads): no ads on this machine.
package yads;

public class i71 {
  public static boolean a(long p0) { return false; }
  public static boolean a(double p0) { return false; }
}
