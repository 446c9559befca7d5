// Stand-in for Yandex Mobile Ads internal class yads.jx0 (obfuscated package yads): no ads on this machine.
package yads;

public class jx0 {
  public static java.lang.Object a(yads.jx0 p0, yads.dx0 p1, yads.ty1 p2, java.lang.Object p3) { return null; }
}
