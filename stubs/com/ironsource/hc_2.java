// Stand-in for hc_2 from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class hc_2 {
    public static B l(hc_2 p0, C p1, I p2) { return null; }
}
