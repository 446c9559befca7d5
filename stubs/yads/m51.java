// Stand-in for Yandex Mobile Ads internal class yads.m51 (obfuscated package yads): no ads on this machine.
package yads;

public class m51 {
  public static java.lang.Object a(yads.z51 p0, android.graphics.drawable.Drawable p1) { return null; }
  public static java.lang.Object a(yads.z51 p0, android.graphics.Bitmap p1) { return null; }
  public static java.lang.Object a(yads.m51 p0, yads.z51 p1, yads.mt p2, yads.g51 p3, yads.qu1 p4, android.net.Uri p5) { return null; }
  public static java.lang.Object a(yads.z51 p0, yads.m51 p1, yads.mt p2, yads.g51 p3, yads.ty1 p4, yads.dj2 p5) { return null; }
  public static java.lang.Object a(yads.m51 p0, yads.z51 p1, yads.mt p2, yads.g51 p3, java.lang.Object p4) { return null; }
  public static java.lang.Object a(yads.m51 p0, yads.z51 p1, yads.x51 p2) { return null; }
}
