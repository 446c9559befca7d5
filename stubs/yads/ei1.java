// Stand-in for Yandex Mobile Ads internal class yads.ei1 (obfuscated package yads): no ads on this machine.
package yads;

public class ei1 {
  public static java.lang.Object a(yads.ei1 p0, yads.dp0 p1, yads.ty1 p2, yads.ki1 p3, yads.zp0 p4) { return null; }
}
