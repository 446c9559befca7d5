// Stand-in for ej_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class ej_2 {
    public static Object a(kk_2 p0) { return null; }
    public static Object b(kk_2 p0) { return null; }
}
