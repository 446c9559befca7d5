// Stand-in for Chartboost SDK internals' d (holds the nested ad-data class a_2): no ads.
package com.chartboost.sdk.impl;

public class d {
    public static class a_2 {
    }
    public static java.lang.Object a(com.chartboost.sdk.ads.Ad p0, com.chartboost.sdk.impl.d p1, java.lang.String p2, java.lang.String p3) { return null; }
}
