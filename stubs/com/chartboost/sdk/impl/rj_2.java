// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.rj_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class rj_2 {
  public static java.lang.Object a(java.lang.Integer p0, java.lang.Integer p1, com.chartboost.sdk.impl.sj_2 p2, com.chartboost.sdk.impl.pb p3) { return null; }
}
