// Stand-in for Yandex Mobile Ads internal class yads.e20 (obfuscated package yads): no ads on this machine.
package yads;

public class e20 {
  public static java.lang.Object a(yads.t10 p0, double p1) { return null; }
}
