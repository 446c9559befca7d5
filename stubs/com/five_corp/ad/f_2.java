// Stand-in for f_2 from Five (FiveCorp) SDK internals: members only where callers use them; no ads, nothing recorded.
package com.five_corp.ad;

public class f_2 {
    public void a(com.five_corp.ad.internal.soundstate.a_2 p0) {}
}
