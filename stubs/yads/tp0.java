// Stand-in for Yandex Mobile Ads internal class yads.tp0 (obfuscated package yads): no ads on this machine.
package yads;

public class tp0 {
  public static java.lang.Object a(yads.tp0 p0, android.view.View p1, java.lang.String p2) { return null; }
  public static java.lang.Object a(yads.tp0 p0, android.view.View p1, yads.op0 p2) { return null; }
  public static java.lang.Object a(yads.tp0 p0, android.view.View p1, yads.qw0 p2, boolean p3) { return null; }
}
