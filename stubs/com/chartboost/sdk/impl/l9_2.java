// Stand-in for l9_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class l9_2 {
    public static Object F() { return null; }
    public static Object a(l9_2 p0, pb p1) { return null; }
}
