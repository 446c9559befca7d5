// Stand-in for Yandex Mobile Ads internal class yads.uy1 (obfuscated package yads): no ads on this machine.
package yads;

public class uy1 {
  public static java.lang.Object a(yads.uy1 p0, java.lang.String p1, kotlin.jvm.functions.Function0<?> p2) { return null; }
  public static java.lang.Object a(yads.uy1 p0, yads.t95 p1) { return null; }
}
