// Stand-in for t4_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class t4_2 {
    public static Object c(android.content.Context p0) { return null; }
    public static Object a(android.view.View p0) { return null; }
    public static Object a(da_2 p0, t5_2 p1, h7_2 p2) { return null; }
}
