// Stand-in for Yandex Mobile Ads internal class yads.d61 (obfuscated package yads): no ads on this machine.
package yads;

public class d61 {
  public static java.lang.Object a(yads.d61 p0, yads.ub1 p1, yads.ty1 p2, yads.c61 p3, java.lang.Object p4) { return null; }
}
