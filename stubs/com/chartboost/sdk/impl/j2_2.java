// Stand-in for j2_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class j2_2 {
    public static Object b(market.Market p0) { return null; }
}
