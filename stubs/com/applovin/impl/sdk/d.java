// Stand-in for the AppLovin SDK's com.applovin.impl.sdk.d: no ads on this machine.
package com.applovin.impl.sdk;

public class d {
  public static void b(com.applovin.impl.sdk.d p0, com.applovin.impl.sdk.c.a_2 p1) {}
  public static java.lang.Object a(java.lang.Object p0, com.applovin.impl.sdk.d.a_2 p1, com.applovin.impl.sdk.c.a_2 p2, com.applovin.impl.t_2 p3, java.lang.Object p4, java.lang.String p5) { return null; }
  public static interface a_2 {
    default void a(com.applovin.impl.sdk.ad.b p0, java.lang.String p1) {}
  }
}
