// Stand-in for w0_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class w0_2 {
    public static Object d(w0_2 p0) { return null; }
    public static Object a(w0_2 p0) { return null; }
    public static Object b(w0_2 p0) { return null; }
    public static Object c(w0_2 p0) { return null; }
    public static Object a(w0_2 p0, String p1) { return null; }
    public static Object a(w0_2 p0, boolean p1) { return null; }
}
