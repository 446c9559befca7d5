// Stand-in for Yandex Mobile Ads internal class yads.oq5 (obfuscated package yads): no ads on this machine.
package yads;

public class oq5 {
  public static java.lang.Object a(yads.oq5 p0, yads.mq5 p1) { return null; }
  public static java.lang.Object a(yads.oq5 p0, com.yandex.mobile.ads.common.AdRequestError p1) { return null; }
}
