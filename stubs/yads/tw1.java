// Stand-in for Yandex Mobile Ads internal class yads.tw1 (obfuscated package yads): no ads on this machine.
package yads;

public class tw1 {
  public static java.lang.Object a(int p0, int p1, yads.t14 p2) { return null; }
  public static java.lang.Object a(float p0, yads.t14 p1) { return null; }
  public java.lang.Object a(yads.t14 p0, yads.u42 p1) { return null; }
  public java.lang.Object b(yads.xw1 p0) { return null; }
  public java.lang.Object b(yads.t14 p0) { return null; }
  public static java.lang.Object a(yads.w63 p0, yads.t14 p1) { return null; }
}
