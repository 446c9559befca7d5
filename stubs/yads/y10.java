// Stand-in for Yandex Mobile Ads internal class yads.y10 (obfuscated package yads): no ads on this machine.
package yads;

public class y10 {
  public static java.lang.Object a(yads.t10 p0, double p1) { return null; }
}
