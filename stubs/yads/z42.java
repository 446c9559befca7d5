// Stand-in for Yandex Mobile Ads internal class yads.z42 (obfuscated package yads): no ads on this machine.
package yads;

public class z42 {
  public static java.lang.Object d(yads.k52 p0) { return null; }
  public static java.lang.Object a(app.dispatch.ArgConverter p0, java.lang.Object p1) { return null; }
  public static java.lang.Object a(yads.z42 p0) { return null; }
}
