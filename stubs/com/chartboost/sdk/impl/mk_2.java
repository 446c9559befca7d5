// Stand-in for mk_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class mk_2 {
    public static Object a() { return null; }
    public static Object f() { return null; }
    public static Object b(android.content.Context p0) { return null; }
}
