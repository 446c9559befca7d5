// Stand-in for i6_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class i6_2 {
    public static Object b() { return null; }
}
