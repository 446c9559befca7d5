// Stand-in for fg_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class fg_2 {
    public static Object a(com.chartboost.sdk.callbacks.RewardedCallback p0, com.chartboost.sdk.ads.Rewarded p1, d.a_2 p2) { return null; }
    public static Object b(com.chartboost.sdk.callbacks.RewardedCallback p0, com.chartboost.sdk.ads.Rewarded p1, d.a_2 p2) { return null; }
    public static Object h() { return null; }
    public static java.lang.Object a(com.chartboost.sdk.callbacks.RewardedCallback p0, com.chartboost.sdk.ads.Rewarded p1) { return null; }
}
