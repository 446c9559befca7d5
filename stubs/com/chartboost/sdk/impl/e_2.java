// Stand-in for e_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class e_2 {
    public static Object a(com.chartboost.sdk.callbacks.AdCallback p0, com.chartboost.sdk.ads.Ad p1, String p2) { return null; }
}
