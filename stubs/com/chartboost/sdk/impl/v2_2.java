// Stand-in for v2_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class v2_2 {
    public static Object a(String p0) { return null; }
    public static Object a(java.io.InputStream p0) { return null; }
}
