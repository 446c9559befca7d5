// Stand-in for Yandex Mobile Ads internal class yads.c82 (obfuscated package yads): no ads on this machine.
package yads;

public class c82 {
  public static java.lang.Object a(yads.nv1 p0, yads.nv1 p1) { return null; }
  public static java.lang.Object a(yads.c82 p0, yads.nv1 p1, yads.nv1 p2) { return null; }
}
