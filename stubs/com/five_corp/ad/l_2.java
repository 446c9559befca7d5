// Stand-in for l_2 from FiveCorp SDK: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad;

public class l_2 {
    public static Object b(com.five_corp.ad.internal.context.h_2 p0) { return null; }
}
