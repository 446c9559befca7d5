// Stand-in for Yandex Mobile Ads internal class yads.zv0 (obfuscated package yads): no ads on this machine.
package yads;

public class zv0 {
  public static java.lang.Object a(yads.yh4 p0, android.graphics.Bitmap p1) { return null; }
}
