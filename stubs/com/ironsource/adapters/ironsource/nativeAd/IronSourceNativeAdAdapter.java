// Stand-in for the ironSource (LevelPlay) SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.ironsource.adapters.ironsource.nativeAd;

public class IronSourceNativeAdAdapter {
    /** Loads a native ad: none here. */
    public static void a(IronSourceNativeAdAdapter p0, org.json.JSONObject p1, com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener p2, String p3) {
    }
}
