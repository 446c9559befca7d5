// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.w9_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class w9_2 {
  public static java.lang.Object a(com.chartboost.sdk.impl.y9_2 p0, android.view.ViewGroup p1) { return null; }
}
