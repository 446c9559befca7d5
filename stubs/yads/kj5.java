// Stand-in for Yandex Mobile Ads internal class yads.kj5 (obfuscated package yads): no ads on this machine.
package yads;

public class kj5 {
  public static java.lang.Object a(yads.kj5 p0) { return null; }
  public static java.lang.Object a(yads.kj5 p0, yads.kg0 p1, boolean p2) { return null; }
}
