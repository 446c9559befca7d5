// Stand-in for r4_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class r4_2 {
    public static Object a() { return null; }
}
