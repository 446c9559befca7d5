// Stand-in for w8_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class w8_2 {
    public static Object b(android.content.Context p0) { return null; }
}
