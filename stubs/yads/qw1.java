// Stand-in for Yandex Mobile Ads internal class yads.qw1 (obfuscated package yads): no ads on this machine.
package yads;

public class qw1 {
  public static void a(yads.ie3 p0, yads.t14 p1) {}
  public static void a(yads.om0 p0, yads.t14 p1) {}
  public static void a(yads.pa0 p0, yads.t14 p1) {}
  public static void a(yads.ai5 p0, yads.t14 p1) {}
  public static java.lang.Object a(java.util.List p0, yads.t14 p1) { return null; }
}
