// Stand-in for Yandex Mobile Ads internal class yads.v0_2 (obfuscated package yads): no ads on this machine.
package yads;

public class v0_2 {
  public static java.lang.Object a(yads.v0_2 p0, yads.fg0 p1, android.view.View p2) { return null; }
}
