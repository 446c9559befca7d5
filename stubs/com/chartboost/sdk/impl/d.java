// Stand-in for Chartboost SDK internals' d (holds the nested ad-data class a_2): no ads.
package com.chartboost.sdk.impl;

public class d {
    public static class a_2 {
    }
}
