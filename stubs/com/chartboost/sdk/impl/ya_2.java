// Stand-in for ya_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class ya_2 {
    public static Object a(com.chartboost.sdk.callbacks.InterstitialCallback p0, com.chartboost.sdk.ads.Interstitial p1, d.a_2 p2) { return null; }
    public static Object b(com.chartboost.sdk.callbacks.InterstitialCallback p0, com.chartboost.sdk.ads.Interstitial p1, d.a_2 p2) { return null; }
}
