// Stand-in for hg_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class hg_2 {
    public static Object d(android.content.Context p0) { return null; }
}
