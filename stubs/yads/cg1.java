// Stand-in for Yandex Mobile Ads internal class yads.cg1 (obfuscated package yads): no ads on this machine.
package yads;

public class cg1 {
  public static java.lang.Object a(yads.cg1 p0, yads.hg1 p1, yads.ag1 p2, yads.ty1 p3, java.lang.Object p4) { return null; }
}
