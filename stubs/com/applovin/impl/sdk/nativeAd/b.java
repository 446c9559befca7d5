// Stand-in for b from AppLovin SDK internals: members only where callers use them; no ads, nothing recorded.
package com.applovin.impl.sdk.nativeAd;

public class b {
    public static void e(b p0, com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl p1) {}
}
