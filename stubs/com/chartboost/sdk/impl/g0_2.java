// Stand-in for g0_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class g0_2 {
    public static Object b(p1_2 p0, g0_2 p1, ib_2 p2) { return null; }
    public static Object c(p1_2 p0, g0_2 p1, ib_2 p2) { return null; }
    public static Object a(p1_2 p0, g0_2 p1, ib_2 p2) { return null; }
    public static Object d(p1_2 p0, g0_2 p1, ib_2 p2) { return null; }
    public static Object a(g0_2 p0, p1_2 p1, ib_2 p2) { return null; }
    public static Object b(g0_2 p0, p1_2 p1, ib_2 p2) { return null; }
    public static Object b(g0_2 p0, p1_2 p1, ib_2 p2, com.chartboost.sdk.internal.Model.CBError p3) { return null; }
    public static Object c(g0_2 p0, p1_2 p1, ib_2 p2, com.chartboost.sdk.internal.Model.CBError p3) { return null; }
    public static Object a(g0_2 p0, p1_2 p1, ib_2 p2, com.chartboost.sdk.internal.Model.CBError p3) { return null; }
}
