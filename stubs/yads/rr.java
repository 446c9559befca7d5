// Stand-in for Yandex Mobile Ads internal class yads.rr (obfuscated package yads): no ads on this machine.
package yads;

public class rr {
  public static java.lang.Object a(yads.rr p0, yads.l8_2 p1, yads.oq5 p2) { return null; }
}
