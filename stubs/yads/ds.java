// Stand-in for Yandex Mobile Ads internal class yads.ds (obfuscated package yads): no ads on this machine.
package yads;

public class ds {
  public static java.lang.Object a(yads.ds p0, yads.l8_2 p1, yads.fr5 p2) { return null; }
}
