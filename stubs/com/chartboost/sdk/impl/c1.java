// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.c1: no ads on this machine.
package com.chartboost.sdk.impl;

public class c1 {
  public static java.lang.Object a(com.chartboost.sdk.impl.v7_2 p0, com.chartboost.sdk.impl.c1 p1) { return null; }
  public static java.lang.Object a(kotlin.jvm.functions.Function3<Object, Object, Object, kotlin.Unit> p0, com.chartboost.sdk.impl.c1 p1, com.chartboost.sdk.impl.oi_2 p2) { return null; }
}
