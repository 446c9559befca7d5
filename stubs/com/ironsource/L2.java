// Stand-in for L2 from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class L2 {
    public static B l(L2 p0, C p1, I p2) { return null; }
}
