// Stand-in for ef_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class ef_2 {
    public static Object a(ef_2 p0) { return null; }
}
