// Stand-in for Yandex Mobile Ads internal class yads.yr3 (obfuscated package yads): no ads on this machine.
package yads;

public class yr3 {
  public static java.lang.Object b(yads.vc5 p0) { return null; }
  public static java.lang.Object a(yads.vc5 p0) { return null; }
  public static java.lang.Object a(yads.md5 p0) { return null; }
  public static java.lang.Object a(yads.y73 p0) { return null; }
  public static java.lang.Object a(yads.yr3 p0, yads.oj3 p1) { return null; }
}
