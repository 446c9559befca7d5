// Stand-in for Yandex Mobile Ads internal class yads.mq (obfuscated package yads): no ads on this machine.
package yads;

public class mq {
  public static java.lang.Object a(kotlin.jvm.functions.Function2<?, ?, ?> p0, android.view.GestureDetector p1, android.view.View p2, android.view.MotionEvent p3) { return null; }
  public static java.lang.Object a(android.view.ViewGroup p0, boolean p1) { return null; }
  public static java.lang.Object a(android.view.View p0, double p1) { return null; }
  public static java.lang.Object b(yads.xw0 p0, yads.mt p1, android.view.View p2) { return null; }
}
