// Stand-in for e6_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class e6_2 {
    public static Object l() { return null; }
}
