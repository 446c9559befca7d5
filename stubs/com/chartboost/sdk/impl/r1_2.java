// Stand-in for r1_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class r1_2 {
    public static Object a(m1_2 p0) { return null; }
}
