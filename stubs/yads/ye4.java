// Stand-in for Yandex Mobile Ads internal class yads.ye4 (obfuscated package yads): no ads on this machine.
package yads;

public class ye4 {
  public static java.lang.Object a(yads.z2_2 p0) { return null; }
  public static java.lang.Object a(yads.w64 p0) { return null; }
}
