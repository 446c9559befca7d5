// Stand-in for Yandex Mobile Ads internal class yads.rq5 (obfuscated package yads): no ads on this machine.
package yads;

public class rq5 {
  public static java.lang.Object a(yads.rq5 p0, yads.wp5 p1) { return null; }
  public static java.lang.Object a(yads.rq5 p0) { return null; }
}
