// Stand-in for k_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class k_2 {
    public static Object c() { return null; }
    public static Object b() { return null; }
    public static Object a() { return null; }
}
