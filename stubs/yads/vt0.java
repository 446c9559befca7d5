// Stand-in for Yandex Mobile Ads internal class yads.vt0 (obfuscated package yads): no ads on this machine.
package yads;

public class vt0 {
  public static java.lang.Object a(yads.vt0 p0, java.lang.Object p1, yads.dp0 p2, java.lang.String p3, yads.t95 p4) { return null; }
}
