// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.w8_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class w8_2 {
  public static java.lang.Object a(com.chartboost.sdk.impl.da_2 p0, android.content.Context p1, com.chartboost.sdk.impl.t5_2 p2, com.chartboost.sdk.impl.h7_2 p3) { return null; }
}
