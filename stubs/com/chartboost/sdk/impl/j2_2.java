// Stand-in for j2_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class j2_2 {
    public static Object b(market.Market p0) { return null; }
    public static void a(com.chartboost.sdk.impl.j2_2 p0, com.chartboost.sdk.impl.e4_2 p1, java.lang.String p2, com.chartboost.sdk.impl.l4_2 p3) {}
    public static Object a(j2_2 p0) { return null; }
}
