// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd: no ads on this machine.
package com.ironsource.mediationsdk.ads.nativead;

public class LevelPlayNativeAd {
  public static void e(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd p0, com.ironsource.mediationsdk.logger.IronSourceError p1) {}
  public static void b(com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd p0, com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData p1, com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder p2, com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo p3) {}
}
