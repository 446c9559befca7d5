// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.d: no ads on this machine.
package com.chartboost.sdk.impl;

public class d {
  public static java.lang.Object a(com.chartboost.sdk.ads.Ad p0, com.chartboost.sdk.impl.d p1, java.lang.String p2, java.lang.String p3) { return null; }
}
