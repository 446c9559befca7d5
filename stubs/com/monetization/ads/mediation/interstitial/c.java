// Stand-in for Yandex Mobile Ads' monetization class com.monetization.ads.mediation.interstitial.c: no ads on this machine.
package com.monetization.ads.mediation.interstitial;

public class c {
  public static java.lang.Object a(com.monetization.ads.mediation.interstitial.c p0, yads.rd3 p1) { return null; }
}
