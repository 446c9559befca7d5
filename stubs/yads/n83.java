// Stand-in for Yandex Mobile Ads internal class yads.n83 (obfuscated package yads): no ads on this machine.
package yads;

public class n83 {
  public static java.lang.Object a(yads.n83 p0, yads.bk5 p1, yads.xj5 p2) { return null; }
}
