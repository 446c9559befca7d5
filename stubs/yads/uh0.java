// Stand-in for Yandex Mobile Ads internal class yads.uh0 (obfuscated package yads): no ads on this machine.
package yads;

public class uh0 {
  public static java.lang.Object c(yads.me_2 p0, yads.e03 p1, yads.u63 p2, yads.oe_2 p3) { return null; }
  public static java.lang.Object a(yads.me_2 p0, yads.e03 p1, yads.u63 p2, yads.oe_2 p3) { return null; }
  public static java.lang.Object b(yads.me_2 p0, yads.e03 p1, yads.u63 p2, yads.oe_2 p3) { return null; }
  public static java.lang.Object a(yads.me_2 p0, java.lang.Exception p1, yads.oe_2 p2) { return null; }
  public static java.lang.Object c(yads.me_2 p0, java.lang.Exception p1, yads.oe_2 p2) { return null; }
  public static java.lang.Object b(yads.me_2 p0, java.lang.Exception p1, yads.oe_2 p2) { return null; }
  public static java.lang.Object a(yads.me_2 p0, boolean p1, int p2, yads.oe_2 p3) { return null; }
  public static java.lang.Object b(yads.me_2 p0, boolean p1, int p2, yads.oe_2 p3) { return null; }
  public static java.lang.Object a(yads.me_2 p0, int p1, boolean p2, yads.oe_2 p3) { return null; }
  public static java.lang.Object c(yads.me_2 p0, int p1, yads.oe_2 p2) { return null; }
  public static java.lang.Object a(yads.me_2 p0, int p1, yads.oe_2 p2) { return null; }
  public static java.lang.Object b(yads.me_2 p0, int p1, yads.oe_2 p2) { return null; }
  public static java.lang.Object a(yads.me_2 p0, int p1, long p2, yads.oe_2 p3) { return null; }
  public static java.lang.Object a(yads.me_2 p0, long p1, int p2, yads.oe_2 p3) { return null; }
  public static java.lang.Object a(yads.me_2 p0, yads.l14 p1, yads.oe_2 p2) { return null; }
  public static java.lang.Object b(yads.me_2 p0, yads.l14 p1, yads.oe_2 p2) { return null; }
  public static java.lang.Object a(yads.me_2 p0, yads.oe_2 p1) { return null; }
  public java.lang.Object d() { return null; }
}
