// Stand-in for Yandex Mobile Ads internal class yads.er5 (obfuscated package yads): no ads on this machine.
package yads;

public class er5 {
  public static java.lang.Object a(yads.er5 p0, yads.cr5 p1) { return null; }
  public static java.lang.Object a(yads.er5 p0, yads.wp5 p1) { return null; }
  public static java.lang.Object a(yads.er5 p0, yads.ip5 p1) { return null; }
}
