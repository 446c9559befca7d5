// Stand-in for i_2 from Vungle SDK internals: members only where callers use them; no ads, nothing recorded.
package com.vungle.ads.internal.load;

public class i_2 {
    public static void i(i_2 p0) {}
}
