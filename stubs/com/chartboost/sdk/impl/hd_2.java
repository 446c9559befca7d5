// Stand-in for hd_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class hd_2 {
    public static Object a(j2_2 p0) { return null; }
    public static Object c(j2_2 p0) { return null; }
}
