// Stand-in for g_2 from Five (FiveCorp) SDK internals: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad;

public class g_2 {
    public static void a(com.five_corp.ad.i_2 p0, com.five_corp.ad.FiveAdErrorCode p1) {}
}
