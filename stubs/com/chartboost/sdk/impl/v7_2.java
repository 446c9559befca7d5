// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.v7_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class v7_2 {
    public static Object a(s7_2 p0) { return null; }
}
