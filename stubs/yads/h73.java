// Stand-in for Yandex Mobile Ads internal class yads.h73 (obfuscated package yads): no ads on this machine.
package yads;

public class h73 {
  public static java.lang.Object a(yads.h73 p0, yads.oj3 p1) { return null; }
}
