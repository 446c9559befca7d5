// Stand-in for the Chartboost SDK's com.chartboost.sdk.internal.interruption.InterruptionController$b: no ads on this machine.
package com.chartboost.sdk.internal.interruption;

public class InterruptionController$b {
  public static java.lang.Object a(java.lang.Object p0) { return null; }
}
