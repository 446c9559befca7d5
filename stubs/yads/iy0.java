// Stand-in for Yandex Mobile Ads internal class yads.iy0 (obfuscated package yads): no ads on this machine.
package yads;

public class iy0 {
  public static java.lang.Object a(yads.iy0 p0, int p1, yads.up1 p2) { return null; }
}
