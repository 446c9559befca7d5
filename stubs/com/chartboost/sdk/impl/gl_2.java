// Stand-in for gl_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class gl_2 {
    public static class a_2 {
        public static Object a(String p0) { return null; }
    }
    public static Object a(gl_2 p0, pb p1) { return null; }
    public static Object a(gl_2 p0, Throwable p1) { return null; }
    public static Object F() { return null; }
    public static Object a(market.Market p0) { return null; }
}
