// Stand-in for i2_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class i2_2 {
    public static Object d() { return null; }
    public static Object c(i2_2 p0) { return null; }
}
