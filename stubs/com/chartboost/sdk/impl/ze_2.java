// Stand-in for ze_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class ze_2 {
    public static Object a(ze_2 p0) { return null; }
}
