// Stand-in for the ironSource (LevelPlay) SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.ironsource;

public class Fa {
    public static void b(Fa p0, L2 p1, f3_2 p2, Long p3) {
    }
}
