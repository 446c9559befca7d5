// Stand-in for m3 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class m3 {
    public static Object a(qk_2 p0) { return null; }
    public static Object b(m3 p0) { return null; }
}
