// Stand-in for Yandex Mobile Ads' monetization class com.monetization.ads.mediation.banner.c: no ads on this machine.
package com.monetization.ads.mediation.banner;

public class c {
  public static java.lang.Object a(yads.pn p0, yads.uo p1, com.monetization.ads.mediation.banner.c p2, yads.w93 p3, yads.rd3 p4) { return null; }
}
