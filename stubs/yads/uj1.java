// Stand-in for Yandex Mobile Ads internal class yads.uj1 (obfuscated package yads): no ads on this machine.
package yads;

public class uj1 {
  public static java.util.List a(java.util.ArrayList p0) { return null; }
  public static java.util.List b(java.util.List p0) { return null; }
  public static android.view.View a(yads.uj1 p0) { return null; }
  public static java.lang.Object a(yads.ak1 p0, int p1) { return null; }
  public static java.lang.Object a(yads.ak1 p0, boolean p1) { return null; }
  public static java.lang.Object b(yads.ak1 p0, boolean p1) { return null; }
  public static java.lang.Object a(yads.ak1 p0, java.lang.Object p1) { return null; }
  public static java.lang.Object a(yads.uj1 p0, yads.ak1 p1, yads.ty1 p2, yads.mj1 p3, yads.mt p4, java.lang.Object p5) { return null; }
  public static java.lang.Object a(yads.ak1 p0, yads.qj1 p1, yads.ty1 p2, yads.uj1 p3, yads.mt p4, yads.xw0 p5, yads.ni1 p6, java.util.ArrayList p7, boolean p8) { return null; }
  public static java.lang.Object a(yads.ak1 p0, yads.uj1 p1, yads.qj1 p2, boolean p3) { return null; }
  public static java.lang.Object a(yads.qj1 p0, yads.ty1 p1, yads.ly4 p2, java.lang.Object p3) { return null; }
  public static java.lang.Object a(yads.uj1 p0, yads.ak1 p1, yads.ty1 p2, yads.pj1 p3, java.lang.Object p4) { return null; }
  public static java.lang.Object a(yads.uj1 p0, yads.ak1 p1, long p2) { return null; }
}
