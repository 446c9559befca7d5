// Stand-in for Yandex Mobile Ads internal class yads.rv1 (obfuscated package yads): no ads on this machine.
package yads;

public class rv1 {
  public static java.lang.Object a(yads.rv1 p0, yads.av1 p1) { return null; }
}
