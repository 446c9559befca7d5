// Stand-in for Yandex Mobile Ads internal class yads.bs3 (obfuscated package yads): no ads on this machine.
package yads;

public class bs3 {
  public static java.lang.Object a(yads.bs3 p0, android.widget.CheckBox p1, android.view.View p2) { return null; }
}
