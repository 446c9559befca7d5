// Stand-in for Yandex Mobile Ads internal class yads.nw0 (obfuscated package yads): no ads on this machine.
package yads;

public class nw0 {
  public static java.lang.Object a(yads.nw0 p0, android.view.View p1, yads.mt p2, android.graphics.drawable.Drawable p3, java.util.List p4, java.lang.Object p5) { return null; }
}
