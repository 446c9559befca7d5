// Stand-in for InterstitialAdLoader from Unity Ads SDK: members only where callers use them; no ads, nothing recorded.
package com.unity3d.ironsourceads.interstitial;

public class InterstitialAdLoader {
    public static Object b(com.ironsource.Db p0) { return null; }
}
