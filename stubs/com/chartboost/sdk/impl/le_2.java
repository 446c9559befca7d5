// Stand-in for le_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class le_2 {
    public static Object a() { return null; }
}
