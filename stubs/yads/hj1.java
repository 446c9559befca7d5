// Stand-in for Yandex Mobile Ads internal class yads.hj1 (obfuscated package yads): no ads on this machine.
package yads;

public class hj1 {
  public static java.lang.Object a(yads.hj1 p0, yads.kj1 p1, yads.fj1 p2, yads.ty1 p3, java.lang.Object p4) { return null; }
  public static java.lang.Object b(yads.hj1 p0, yads.kj1 p1, yads.fj1 p2, yads.ty1 p3, java.lang.Object p4) { return null; }
}
