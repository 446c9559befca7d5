// Stand-in for Yandex Mobile Ads' monetization class com.monetization.ads.mediation.appopenad.c: no ads on this machine.
package com.monetization.ads.mediation.appopenad;

public class c {
  public static java.lang.Object a(yads.yg_2 p0, yads.p83 p1, yads.rd3 p2) { return null; }
}
