// Stand-in for Yandex Mobile Ads internal class yads.dj3 (obfuscated package yads): no ads on this machine.
package yads;

public class dj3 {
  public static java.lang.Object a(java.lang.Object p0, yads.dj3 p1, yads.ty1 p2, java.lang.Object p3) { return null; }
}
