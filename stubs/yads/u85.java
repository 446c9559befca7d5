// Stand-in for Yandex Mobile Ads internal class yads.u85 (obfuscated package yads): no ads on this machine.
package yads;

public class u85 {
  public static java.lang.Object a(android.view.animation.Animation p0, android.view.animation.Animation p1, android.view.View p2, android.view.MotionEvent p3) { return null; }
}
