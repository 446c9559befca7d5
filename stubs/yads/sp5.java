// Stand-in for Yandex Mobile Ads internal class yads.sp5 (obfuscated package yads): no ads on this machine.
package yads;

public class sp5 {
  public static java.lang.Object a(yads.sp5 p0, com.yandex.mobile.ads.common.AdRequestError p1) { return null; }
  public static java.lang.Object a(yads.sp5 p0, yads.wp5 p1) { return null; }
}
