// Stand-in for n7_2 from Chartboost SDK internals: members only where callers use them; no ads, nothing recorded.
package com.chartboost.sdk.impl;

public class n7_2 {
    public static Object b(StackTraceElement p0) { return null; }
    public static Object a(StackTraceElement p0) { return null; }
}
