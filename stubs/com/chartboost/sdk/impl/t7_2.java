// Stand-in for t7_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class t7_2 {
    public static Object a(android.content.Context p0) { return null; }
    public static Object a(x7_2 p0) { return null; }
    public static Object a(android.content.Context p0, cache.CacheConfig p1, storage.Storage p2, source.SourceFactory p3, listener.StateListener p4) { return null; }
}
