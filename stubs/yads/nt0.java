// Stand-in for Yandex Mobile Ads internal class yads.nt0 (obfuscated package yads): no ads on this machine.
package yads;

public class nt0 {
  public static java.lang.Object a(yads.dp0 p0, java.lang.Object p1, java.lang.String p2, yads.t95 p3) { return null; }
}
