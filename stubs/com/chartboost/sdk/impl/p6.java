// Stand-in for p6 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class p6 {
    public static Object a(byte p0) { return null; }
}
