// Stand-in for Yandex Mobile Ads internal class yads.h41 (obfuscated package yads): no ads on this machine.
package yads;

public class h41 {
  public static java.lang.Object a(yads.ff1 p0, yads.ny0 p1, yads.mt p2, java.lang.Object p3) { return null; }
  public static java.lang.Object a(yads.h41 p0, yads.ff1 p1, yads.mt p2, yads.e41 p3, java.lang.Object p4) { return null; }
}
