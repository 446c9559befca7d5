// Stand-in for i_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class i_2 {
    public static Object a(i_2 p0) { return null; }
}
