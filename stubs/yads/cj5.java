// Stand-in for Yandex Mobile Ads internal class yads.cj5 (obfuscated package yads): no ads on this machine.
package yads;

public class cj5 {
  public static java.lang.Object a(android.widget.ImageView p0, android.view.View p1) { return null; }
}
