// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.j2_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class j2_2 {
  public static void a(com.chartboost.sdk.impl.j2_2 p0, com.chartboost.sdk.impl.e4_2 p1, java.lang.String p2, com.chartboost.sdk.impl.l4_2 p3) {}
}
