// Stand-in for ji_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class ji_2 {
    public static Object a(String p0) { return null; }
}
