// Stand-in for Yandex Mobile Ads internal class yads.bq1 (obfuscated package yads): no ads on this machine.
package yads;

public class bq1 {
  public static java.lang.Object a(yads.bq1 p0, yads.mt p1, android.view.View p2, yads.jp0 p3) { return null; }
  public static java.lang.Object b(yads.bq1 p0, yads.mt p1, android.view.View p2, yads.jp0 p3) { return null; }
  public static java.lang.Object a(yads.bq1 p0, yads.dp0 p1, yads.ty1 p2, android.view.View p3, yads.jp0 p4, yads.rg1 p5) { return null; }
  public static java.lang.Object b(yads.bq1 p0, yads.dp0 p1, yads.ty1 p2, android.view.View p3, yads.jp0 p4, yads.rg1 p5) { return null; }
  public static java.lang.Object a(yads.bq1 p0, java.util.Map p1) { return null; }
  public static java.lang.Object a(yads.bq1 p0) { return null; }
}
