// Stand-in for RewardedAdLoader from Unity Ads SDK: members only where callers use them; no ads, nothing recorded.
package com.unity3d.ironsourceads.rewarded;

public class RewardedAdLoader {
    public static Object b(com.ironsource.Db p0) { return null; }
}
