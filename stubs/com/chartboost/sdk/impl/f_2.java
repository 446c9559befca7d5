// Stand-in for f_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class f_2 {
    public static Object a(f_2 p0) { return null; }
}
