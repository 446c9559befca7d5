// Stand-in for the Chartboost SDK's com.chartboost.sdk.impl.m_2: no ads on this machine.
package com.chartboost.sdk.impl;

public class m_2 {
  public static java.lang.Object a(com.chartboost.sdk.impl.m_2 p0, android.view.View p1, float p2, float p3) { return null; }
}
