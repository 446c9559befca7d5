// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.i_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class i_2 {
  public static java.lang.Object a(com.chartboost.sdk.impl.i_2 p0, com.chartboost.sdk.impl.c0_2 p1) { return null; }
    public static Object a(i_2 p0) { return null; }
}
