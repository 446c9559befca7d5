// Stand-in for the FiveCorp ad SDK's com.five_corp.ad.AdLoader: no ads on this machine.
package com.five_corp.ad;

/**
 * Every method, static or instance, has an empty body, so no call here invokes a callback or uses
 * its arguments.
 */
public class AdLoader {
  public interface CollectSignalCallback {
  }
  public static void a(CollectSignalCallback p0, com.five_corp.ad.internal.util.b p1) {}
  public void a(com.five_corp.ad.internal.ad.b p0, com.five_corp.ad.internal.context.g_2 p1, com.five_corp.ad.i_2 p2, com.five_corp.ad.internal.l_2 p3) {}
  public void a(com.five_corp.ad.internal.ad.a_2 p0, com.five_corp.ad.internal.context.s p1, com.five_corp.ad.i_2 p2, com.five_corp.ad.internal.l_2 p3) {}
  public void b(com.five_corp.ad.h_2 event, com.five_corp.ad.internal.context.h_2 context) {}
  public void a(CollectSignalCallback p0, com.five_corp.ad.internal.l_2 p1, com.five_corp.ad.internal.context.g_2 p2) {}
  public void a(com.five_corp.ad.h_2 event, com.five_corp.ad.internal.context.h_2 context) {}
  public void b(CollectSignalCallback callback, com.five_corp.ad.internal.context.s state) {}
  public void b(com.five_corp.ad.BidData bidData, com.five_corp.ad.i_2 p1, com.five_corp.ad.internal.context.f_2 p2, com.five_corp.ad.h_2 p3) {}
  public void a(com.five_corp.ad.i_2 p0, com.five_corp.ad.internal.l_2 p1, com.five_corp.ad.internal.ad.a_2 p2, com.five_corp.ad.internal.context.g_2 p3) {}
}
