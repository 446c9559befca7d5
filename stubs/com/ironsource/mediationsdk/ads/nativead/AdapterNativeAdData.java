// Stand-in for the ironSource (LevelPlay) SDK's com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData: no ads on this machine.
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {
}
