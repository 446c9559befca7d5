// Stand-in for be_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class be_2 {
    public static Object a(be_2 p0) { return null; }
}
