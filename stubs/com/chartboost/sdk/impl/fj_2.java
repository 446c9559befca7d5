// Stand-in for fj_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class fj_2 {
    public static Object a(ub_2 p0) { return null; }
}
