// Stand-in for Yandex Mobile Ads internal class yads.uq5 (obfuscated package yads): no ads on this machine.
package yads;

public class uq5 {
  public static java.lang.Object a(yads.uq5 p0, com.yandex.mobile.ads.common.AdRequestError p1) { return null; }
  public static java.lang.Object a(yads.uq5 p0, com.yandex.mobile.ads.nativeads.g_2 p1) { return null; }
}
