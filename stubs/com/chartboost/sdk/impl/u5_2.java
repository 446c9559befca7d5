// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.u5_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class u5_2 {
  public static java.lang.Object a(adapters.MappingFunction p0, java.lang.Object p1) { return null; }
}
