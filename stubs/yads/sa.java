// Stand-in for Yandex Mobile Ads internal class yads.sa (obfuscated package yads): no ads on this machine.
package yads;

public class sa {
  public static java.lang.Object a(yads.sa p0, yads.cg0 p1, android.view.View p2) { return null; }
}
