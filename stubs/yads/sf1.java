// Stand-in for Yandex Mobile Ads internal class yads.sf1 (obfuscated package yads): no ads on this machine.
package yads;

public class sf1 {
  public static java.lang.Object a(yads.ty1 p0, java.lang.String p1, yads.qf1 p2) { return null; }
}
