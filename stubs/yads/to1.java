// Stand-in for Yandex Mobile Ads internal class yads.to1 (obfuscated package yads): no ads on this machine.
package yads;

public class to1 {
  public static android.view.View a(yads.to1 p0) { return null; }
  public static android.view.View k(yads.to1 p0) { return null; }
  public static android.view.View l(yads.to1 p0) { return null; }
  public static android.view.View m(yads.to1 p0) { return null; }
  public static android.view.View n(yads.to1 p0) { return null; }
  public static android.view.View o(yads.to1 p0) { return null; }
  public static android.view.View p(yads.to1 p0) { return null; }
  public static android.view.View q(yads.to1 p0) { return null; }
  public static android.view.View c(yads.to1 p0) { return null; }
  public static android.view.View d(yads.to1 p0) { return null; }
  public static android.view.View e(yads.to1 p0) { return null; }
  public static android.view.View f(yads.to1 p0) { return null; }
  public static android.view.View g(yads.to1 p0) { return null; }
  public static android.view.View h(yads.to1 p0) { return null; }
  public static android.view.View i(yads.to1 p0) { return null; }
  public static android.view.View b(yads.to1 p0) { return null; }
  public static android.view.View j(yads.to1 p0) { return null; }
}
