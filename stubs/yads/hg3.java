// Stand-in for Yandex Mobile Ads internal class yads.hg3 (obfuscated package yads): no ads on this machine.
package yads;

public class hg3 {
  public static java.lang.Object b(android.content.Context p0, yads.gr5 p1, yads.m60 p2) { return null; }
  public static java.lang.Object a(android.content.Context p0, yads.bk4 p1, yads.m60 p2) { return null; }
}
