// Stand-in for Yandex Mobile Ads internal class yads.vj1 (obfuscated package yads): no ads on this machine.
package yads;

public class vj1 {
  public static java.lang.Object a(yads.d21 p0, yads.oy4 p1, yads.ty1 p2, android.util.DisplayMetrics p3, java.lang.Object p4) { return null; }
}
