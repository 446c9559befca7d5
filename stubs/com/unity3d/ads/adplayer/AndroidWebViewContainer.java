// Stand-in for AndroidWebViewContainer from Unity Ads SDK: members only where callers use them; no ads, nothing recorded.
package com.unity3d.ads.adplayer;

public class AndroidWebViewContainer {
    public static boolean a(com.unity3d.ads.adplayer.AndroidWebViewContainer p0, android.view.View p1, android.view.MotionEvent p2) { return false; }
}
