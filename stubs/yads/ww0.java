// Stand-in for Yandex Mobile Ads internal class yads.ww0 (obfuscated package yads): no ads on this machine.
package yads;

public class ww0 {
  public static java.lang.Object a(yads.ww0 p0, android.view.View p1, yads.dp0 p2, yads.qw0 p3, yads.ty1 p4, yads.up1 p5) { return null; }
  public static java.lang.Object a(yads.y91 p0, yads.dp0 p1) { return null; }
  public static java.lang.Object a(yads.ww0 p0, android.view.View p1, double p2) { return null; }
}
