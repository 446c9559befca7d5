// Stand-in for L5 from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class L5 {
    public static Object b(java.util.concurrent.ScheduledFuture p0) { return null; }
}
