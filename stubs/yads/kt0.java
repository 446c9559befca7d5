// Stand-in for Yandex Mobile Ads internal class yads.kt0 (obfuscated package yads): no ads on this machine.
package yads;

public class kt0 {
  public static java.lang.Object a(yads.dp0 p0, java.lang.Object p1, yads.t95 p2) { return null; }
}
