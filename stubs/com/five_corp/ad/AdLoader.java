// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.AdLoader: no ads on this machine.
package com.five_corp.ad;

public class AdLoader {
  public static java.lang.Object a(java.lang.Object p0, java.lang.Object p1, com.five_corp.ad.i_2 p2, com.five_corp.ad.internal.l_2 p3) { return null; }
  public static java.lang.Object a(java.lang.Object p0, com.five_corp.ad.internal.context.s p1, com.five_corp.ad.i_2 p2, com.five_corp.ad.internal.l_2 p3) { return null; }
}
