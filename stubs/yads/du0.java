// Stand-in for Yandex Mobile Ads internal class yads.du0 (obfuscated package yads): no ads on this machine.
package yads;

public class du0 {
  public static java.lang.Object a(yads.du0 p0, yads.dp0 p1, java.util.ArrayList p2, java.lang.Object p3, yads.t95 p4) { return null; }
}
