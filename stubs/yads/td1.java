// Stand-in for Yandex Mobile Ads internal class yads.td1 (obfuscated package yads): no ads on this machine.
package yads;

public class td1 {
  public static java.lang.Object a(java.lang.Object p0, yads.k03 p1, yads.dj2 p2) { return null; }
}
