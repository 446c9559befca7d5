// Stand-in for Aa from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class Aa {
    public static L2 b(com.ironsource.Aa p0, boolean p1) { return null; }
}
