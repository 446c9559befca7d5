// Stand-in for x5_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class x5_2 {
    public static Object a(x5_2 p0) { return null; }
}
