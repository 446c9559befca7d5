// Stand-in for Yandex Mobile Ads internal class yads.tf1 (obfuscated package yads): no ads on this machine.
package yads;

public class tf1 {
  public static java.lang.Object a(java.util.ArrayList p0, int p1, yads.xf1 p2, java.lang.String p3) { return null; }
  public static java.lang.Object a(yads.xf1 p0, java.util.ArrayList p1, yads.rf1 p2, yads.mt p3, int p4) { return null; }
  public static boolean a(kotlin.jvm.functions.Function2<?, ?, ?> p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
}
