// Stand-in for Yandex Mobile Ads internal class yads.nq0 (obfuscated package yads): no ads on this machine.
package yads;

public class nq0 {
  public static java.lang.Object b(yads.py1 p0, yads.mt p1, yads.nq0 p2, android.view.View p3, java.util.List p4, android.view.View p5) { return null; }
  public static boolean a(yads.py1 p0, yads.mt p1, yads.nq0 p2, android.view.View p3, java.util.List p4, android.view.View p5) { return false; }
  public static java.lang.Object a(app.dispatch.DispatchTarget p0, java.lang.Object p1) { return null; }
  public static java.lang.Object b(app.dispatch.DispatchTarget p0, java.lang.Object p1) { return null; }
  public static java.lang.Object c(app.dispatch.DispatchTarget p0, java.lang.Object p1) { return null; }
  public static java.lang.Object d(app.dispatch.DispatchTarget p0, java.lang.Object p1) { return null; }
  public static java.lang.Object a(android.view.View.OnClickListener p0, android.view.View p1) { return null; }
  public static boolean a(java.util.List p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
  public static java.lang.Object a(yads.py1 p0, yads.mt p1, android.view.View p2) { return null; }
}
