// Stand-in for BannerAdLoader from Unity Ads SDK: members only where callers use them; no ads, nothing recorded.
package com.unity3d.ironsourceads.banner;

public class BannerAdLoader {
    public static Object b(com.ironsource.Db p0) { return null; }
}
