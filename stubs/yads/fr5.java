// Stand-in for Yandex Mobile Ads internal class yads.fr5 (obfuscated package yads): no ads on this machine.
package yads;

public class fr5 {
  public static java.lang.Object a(yads.fr5 p0, yads.dr5 p1) { return null; }
  public static java.lang.Object a(yads.fr5 p0, com.yandex.mobile.ads.common.AdRequestError p1) { return null; }
}
