// Stand-in for Yandex Mobile Ads internal class yads.h55 (obfuscated package yads): no ads on this machine.
package yads;

public class h55 {
  public static java.lang.Object a(yads.h55 p0, yads.t95 p1) { return null; }
  public static java.lang.Object b(yads.h55 p0, yads.dn1 p1) { return null; }
  public static java.lang.Object a(yads.h55 p0, boolean p1) { return null; }
  public static java.lang.Object a(yads.h55 p0, yads.dn1 p1) { return null; }
  public static java.lang.Object a(yads.dp0 p0, yads.g55 p1) { return null; }
}
