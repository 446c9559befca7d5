// Stand-in for Yandex Mobile Ads internal class yads.lm0 (obfuscated package yads): no ads on this machine.
package yads;

public class lm0 {
  public static java.lang.Object a(yads.lm0 p0, android.view.View p1) { return null; }
  public static java.lang.Object b(yads.lm0 p0, android.view.View p1) { return null; }
}
