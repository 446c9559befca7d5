// Stand-in for Yandex Mobile Ads internal class yads.ip4 (obfuscated package yads): no ads on this machine.
package yads;

public class ip4 {
  public static java.lang.Object a(yads.ip4 p0, android.view.View p1) { return null; }
}
