// Stand-in for xj_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class xj_2 {
    public static Object e(android.content.Context p0) { return null; }
}
