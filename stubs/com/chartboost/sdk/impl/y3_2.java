// Stand-in for y3_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class y3_2 {
    public static Object a(y3_2 p0) { return null; }
}
