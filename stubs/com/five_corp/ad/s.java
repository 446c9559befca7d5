// Stand-in for s from Five (FiveCorp) SDK internals: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad;

public class s {
    public void b(com.five_corp.ad.internal.context.h_2 p0) {}
}
