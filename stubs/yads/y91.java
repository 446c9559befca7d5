// Stand-in for Yandex Mobile Ads internal class yads.y91 (obfuscated package yads): no ads on this machine.
package yads;

public class y91 {
  public static java.lang.Object a(yads.y91 p0, yads.ny1 p1, yads.ty1 p2, long p3) { return null; }
}
