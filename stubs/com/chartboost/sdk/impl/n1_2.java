// Stand-in for n1_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class n1_2 {
    public static Object l() { return null; }
    public static Object p() { return null; }
    public static Object m() { return null; }
}
