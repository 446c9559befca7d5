// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.yi_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class yi_2 {
  public static java.lang.Object a(com.chartboost.sdk.impl.yi_2 p0, kotlin.jvm.internal.Ref.ObjectRef p1, java.lang.Object p2, java.lang.Throwable p3) { return null; }
}
