// Stand-in for Yandex Mobile Ads internal class yads.rh1 (obfuscated package yads): no ads on this machine.
package yads;

public class rh1 {
  public static java.lang.Object b(yads.xh1 p0, yads.hs4 p1, yads.d21 p2, yads.ty1 p3, android.util.DisplayMetrics p4, long p5) { return null; }
  public static java.lang.Object a(yads.xh1 p0, yads.hs4 p1, yads.d21 p2, yads.ty1 p3, android.util.DisplayMetrics p4, long p5) { return null; }
  public static java.lang.Object a(yads.xh1 p0, yads.rh1 p1, long p2) { return null; }
  public static java.lang.Object b(yads.xh1 p0, yads.rh1 p1, long p2) { return null; }
  public static java.lang.Object a(yads.xh1 p0, boolean p1) { return null; }
}
