// Stand-in for Za from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class Za {
    public static void n(Za p0, long p1) {
    }
}
