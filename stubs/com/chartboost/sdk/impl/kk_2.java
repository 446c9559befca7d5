// Stand-in for kk_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class kk_2 {
    public static Object c(kk_2 p0, java.util.List p1) { return null; }
    public static Object b(kk_2 p0, java.util.List p1) { return null; }
    public static Object a(kk_2 p0, java.util.List p1) { return null; }
    public static Object r(kk_2 p0) { return null; }
    public static Object q(kk_2 p0) { return null; }
    public static Object Y() { return null; }
    public static Object F() { return null; }
    public static Object a(qf_2 p0) { return null; }
    public static Object a(String p0, ii_2 p1) { return null; }
    public static Object a(java.util.Map<String, ii_2> p0, ii_2 p1) { return null; }
    public static Object a(df_2 p0, kk_2 p1, ii_2 p2) { return null; }
}
