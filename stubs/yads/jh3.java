// Stand-in for Yandex Mobile Ads internal class yads.jh3 (obfuscated package yads): no ads on this machine.
package yads;

public class jh3 {
  public static java.lang.Object b(yads.jh3 p0, java.lang.String p1, java.lang.String p2) { return null; }
  public static java.lang.Object a(yads.jh3 p0, java.lang.String p1, java.lang.String p2) { return null; }
}
