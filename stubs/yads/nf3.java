// Stand-in for Yandex Mobile Ads internal class yads.nf3 (obfuscated package yads): no ads on this machine.
package yads;

public class nf3 {
  public static java.lang.Object a(yads.m60 p0) { return null; }
  public static java.lang.Object a(yads.nf3 p0) { return null; }
  public static java.lang.Object a(yads.nf3 p0, android.content.Context p1, yads.m60 p2) { return null; }
}
