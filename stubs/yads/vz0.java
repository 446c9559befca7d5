// Stand-in for Yandex Mobile Ads internal class yads.vz0 (obfuscated package yads): no ads on this machine.
package yads;

public class vz0 {
  public static java.lang.Object a(yads.gq1 p0, android.util.DisplayMetrics p1, long p2) { return null; }
}
