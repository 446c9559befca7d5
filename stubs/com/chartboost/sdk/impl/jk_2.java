// Stand-in for jk_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class jk_2 {
    public static Object c(android.content.Context p0) { return null; }
}
