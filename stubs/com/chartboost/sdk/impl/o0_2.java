// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.o0_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class o0_2 {
  public static void a(com.chartboost.sdk.impl.o0_2 p0, com.chartboost.sdk.impl.w2_2 p1) {}
}
