// Stand-in for pd_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class pd_2 {
    public static Object a(pd_2 p0) { return null; }
}
