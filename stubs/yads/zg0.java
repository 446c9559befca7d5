// Stand-in for Yandex Mobile Ads internal class yads.zg0 (obfuscated package yads): no ads on this machine.
package yads;

public class zg0 {
  public static java.lang.Object a(yads.zg0 p0, android.graphics.Bitmap p1) { return null; }
}
