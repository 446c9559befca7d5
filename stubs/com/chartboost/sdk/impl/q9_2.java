// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.q9_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class q9_2 {
  public static java.lang.Object a(java.lang.String p0, com.chartboost.sdk.internal.Model.CBError.Click p1, com.chartboost.sdk.impl.q9_2 p2, com.chartboost.sdk.impl.r9_2 p3) { return null; }
  public static java.lang.Object a(com.chartboost.sdk.impl.q9_2 p0, java.lang.String p1, com.chartboost.sdk.impl.r9_2 p2) { return null; }
}
