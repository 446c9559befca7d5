// Stand-in for ze_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class ze_2 {
    public static Object a(ze_2 p0) { return null; }
    public static Object a(m1_2 p0, wh_2 p1, ze_2 p2) { return null; }
}
