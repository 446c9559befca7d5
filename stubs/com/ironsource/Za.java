// Stand-in for Za from ironSource SDK: members only where callers use them; no ads, nothing recorded.
package com.ironsource;

public class Za {
    public static void n(Za p0, long p1) {
    }
    public static void k(Xc p0, com.unity3d.mediation.rewarded.LevelPlayReward p1, String p2, W0.a_2 p3) {
    }
}
