// Stand-in for Unity Ads' web-view ad player: no ads on this machine.
package com.unity3d.ads.adplayer;

import com.unity3d.services.ads.offerwall.OfferwallEvent;

public class WebViewAdPlayer {
    public static Object f(OfferwallEvent event) { return null; }
}
