// Stand-in for p7_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class p7_2 {
    public static Object d() { return null; }
    public static Object c() { return null; }
}
