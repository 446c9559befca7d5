// Stand-in for Yandex Mobile Ads internal class yads.uk1 (obfuscated package yads): no ads on this machine.
package yads;

public class uk1 {
  public static java.lang.Object a(yads.uk1 p0, yads.z91 p1, yads.mt p2, yads.pk1 p3, yads.ty1 p4, java.lang.Object p5) { return null; }
  public static java.lang.Object a(yads.pk1 p0, yads.ty1 p1, yads.uk1 p2, yads.z91 p3, yads.mt p4, java.lang.Object p5) { return null; }
  public static java.lang.Object a(yads.uk1 p0, yads.z91 p1, boolean p2) { return null; }
  public static java.lang.Object a(yads.uk1 p0, yads.z91 p1, java.lang.String p2) { return null; }
  public static java.lang.Object b(yads.uk1 p0, yads.z91 p1, yads.ba1 p2) { return null; }
  public static java.lang.Object a(yads.uk1 p0, yads.z91 p1, yads.ba1 p2) { return null; }
  public static java.lang.Object b(yads.uk1 p0, yads.z91 p1, boolean p2) { return null; }
  public static java.lang.Object a(yads.uk1 p0, yads.z91 p1, yads.mt p2, yads.pk1 p3, java.lang.String p4) { return null; }
  public static java.lang.Object b(yads.uk1 p0, yads.z91 p1, yads.mt p2, yads.pk1 p3, java.lang.Object p4) { return null; }
  public static java.lang.Object a(yads.uk1 p0, yads.z91 p1, yads.mt p2, yads.pk1 p3, java.lang.Object p4) { return null; }
  public static java.lang.Object a(yads.z91 p0, android.text.Spanned p1) { return null; }
  public static java.lang.Object a(android.widget.TextView p0, android.text.Spanned p1) { return null; }
  public static java.lang.Object a(yads.uk1 p0, yads.z91 p1, yads.ie1 p2, android.util.DisplayMetrics p3, yads.ty1 p4, java.util.List p5) { return null; }
  public static java.lang.Object a(yads.uk1 p0, yads.z91 p1, yads.da1 p2, yads.ty1 p3, yads.dp0 p4, java.lang.Object p5) { return null; }
}
