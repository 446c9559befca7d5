// Stand-in for Yandex Mobile Ads internal class yads.u41 (obfuscated package yads): no ads on this machine.
package yads;

public class u41 {
  public static java.lang.Object a(yads.u41 p0, yads.x41 p1, yads.ty1 p2, yads.py1 p3, yads.py1 p4, java.lang.Object p5) { return null; }
}
