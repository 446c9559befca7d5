// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.fg_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class fg_2 {
  public static java.lang.Object a(com.chartboost.sdk.callbacks.RewardedCallback p0, com.chartboost.sdk.ads.Rewarded p1) { return null; }
}
