// Stand-in for UnityAdsImplementation from Unity Ads SDK: members only where callers use them; no ads, nothing recorded.
package com.unity3d.services.ads;

public class UnityAdsImplementation {
    public static Object b(com.unity3d.ads.IUnityAdsLoadListener p0, java.lang.String p1) { return null; }
}
