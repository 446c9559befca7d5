// Stand-in for Yandex Mobile Ads internal class yads.nq5 (obfuscated package yads): no ads on this machine.
package yads;

public class nq5 {
  public static java.lang.Object a(yads.nq5 p0, yads.wp5 p1) { return null; }
  public static java.lang.Object a(yads.nq5 p0, yads.ip5 p1) { return null; }
}
