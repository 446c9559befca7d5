// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.internal.adselector.a_2: no ads on this machine.
package com.five_corp.ad.internal.adselector;

/**
 * All four overloads have empty bodies and do nothing with any of their arguments.
 */
public class a_2 {
  public void a(com.five_corp.ad.internal.context.f_2 p0, com.five_corp.ad.internal.soundstate.a_2 p1, com.five_corp.ad.internal.adselector.b p2, com.five_corp.ad.internal.context.s p3) {}
  public void a(com.five_corp.ad.internal.context.g_2 p0, com.five_corp.ad.internal.soundstate.a_2 p1, com.five_corp.ad.internal.adselector.b p2, com.five_corp.ad.internal.l_2 p3) {}
  public void a(com.five_corp.ad.internal.context.f_2 p0, com.five_corp.ad.internal.context.s p1, com.five_corp.ad.internal.soundstate.a_2 p2, com.five_corp.ad.internal.adselector.b p3) {}
  public void a(java.util.List p0, com.five_corp.ad.internal.context.i_2 p1, com.five_corp.ad.internal.adselector.b p2) {}
}
