// Stand-in for Yandex Mobile Ads internal class yads.z41 (obfuscated package yads): no ads on this machine.
package yads;

public class z41 {
  public static java.lang.Object a(yads.c51 p0, long p1) { return null; }
  public static java.lang.Object a(yads.z41 p0, android.view.View p1, yads.ty1 p2, yads.qw0 p3, java.lang.Object p4) { return null; }
  public static java.lang.Object a(yads.c51 p0, yads.py1 p1, yads.ty1 p2, yads.py1 p3, java.lang.Object p4) { return null; }
}
