// Stand-in for gg_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class gg_2 {
    public static Object a(gg_2 p0) { return null; }
}
