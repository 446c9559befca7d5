// Stand-in for Yandex Mobile Ads internal class yads.kn (obfuscated package yads): no ads on this machine.
package yads;

public class kn {
  public static java.lang.Object a(yads.jn p0, int p1, long p2, long p3) { return null; }
}
