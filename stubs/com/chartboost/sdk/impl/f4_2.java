// Stand-in for f4_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class f4_2 {
    public static Object a(f4_2 p0) { return null; }
}
