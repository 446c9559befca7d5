// Stand-in for Yandex Mobile Ads internal class yads.xx3 (obfuscated package yads): no ads on this machine.
package yads;

public class xx3 {
  public static java.lang.Object a(yads.xx3 p0, yads.g81 p1, java.util.List p2) { return null; }
}
