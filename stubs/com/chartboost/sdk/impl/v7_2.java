// Stand-in for v7_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class v7_2 {
    public static Object a(s7_2 p0) { return null; }
}
