// Stand-in for u7_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class u7_2 {
    public static Object a(t6_2 p0, ok.a_2 p1) { return null; }
    public static Object b(t6_2 p0, ok.a_2 p1) { return null; }
    public static Object a(t6_2 p0, com.chartboost.sdk.internal.Model.CBError p1, ok.a_2 p2) { return null; }
}
