// Stand-in for pg_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class pg_2 {
    public static Object a(q1_2 p0) { return null; }
    public static Object a(pg_2 p0, q1_2 p1, wh_2 p2) { return null; }
    public static Object a(m1_2 p0, q1_2 p1, xd_2 p2) { return null; }
}
