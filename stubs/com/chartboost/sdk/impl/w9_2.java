// Stand-in for w9_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class w9_2 {
    public static Object a(y9_2 p0) { return null; }
    public static Object c(y9_2 p0) { return null; }
    public static Object b(y9_2 p0) { return null; }
    public static java.lang.Object a(com.chartboost.sdk.impl.y9_2 p0, android.view.ViewGroup p1) { return null; }
    public static Object a(w9_2 p0, y9_2 p1, android.view.ViewGroup p2) { return null; }
}
