// Stand-in for the AppLovin SDK's com.applovin.impl.k_2: no ads on this machine.
package com.applovin.impl;

public class k_2 {
  public static java.lang.Object c(com.applovin.impl.k_2 p0, com.applovin.impl.sdk.k_2 p1, java.lang.Object p2, com.applovin.impl.n_2 p3, com.applovin.impl.d2_2 p4, com.applovin.impl.j2_2 p5) { return null; }
  public static java.lang.Object b(com.applovin.impl.j2_2 p0, java.lang.Object p1, com.applovin.impl.n_2 p2, com.applovin.impl.sdk.k_2 p3, com.applovin.mediation.MaxDebuggerAdUnitDetailActivity p4) { return null; }
}
