// Stand-in for Yandex Mobile Ads internal class yads.na3 (obfuscated package yads): no ads on this machine.
package yads;

public class na3 {
  public static java.lang.Object a(yads.na3 p0, com.monetization.ads.mediation.base.MediatedAdRequestError p1) { return null; }
}
