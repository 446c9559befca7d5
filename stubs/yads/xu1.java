// Stand-in for Yandex Mobile Ads internal class yads.xu1 (obfuscated package yads): no ads on this machine.
package yads;

public class xu1 {
  public static java.lang.Object a(yads.xu1 p0, yads.lt p1) { return null; }
}
