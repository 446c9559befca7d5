// Stand-in for pg_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class pg_2 {
    public static Object a(q1_2 p0) { return null; }
}
