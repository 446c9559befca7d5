// Stand-in for pa from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class pa {
    public static Object a(String p0) { return null; }
}
