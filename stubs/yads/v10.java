// Stand-in for Yandex Mobile Ads internal class yads.v10 (obfuscated package yads): no ads on this machine.
package yads;

public class v10 {
  public static java.lang.Object a(yads.t10 p0, double p1) { return null; }
}
