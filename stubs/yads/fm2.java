// Stand-in for Yandex Mobile Ads internal class yads.fm2 (obfuscated package yads): no ads on this machine.
package yads;

public class fm2 {
  public static java.lang.Object a(yads.fm2 p0, yads.i91 p1) { return null; }
  public static java.lang.Object a(yads.fm2 p0, yads.pn p1, yads.uo p2) { return null; }
}
