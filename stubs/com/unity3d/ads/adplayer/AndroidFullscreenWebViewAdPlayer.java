// Stand-in for Unity Ads' full-screen web-view ad player: no ads on this machine.
package com.unity3d.ads.adplayer;

public class AndroidFullscreenWebViewAdPlayer {
    public static Object b(AndroidFullscreenWebViewAdPlayer player, Throwable error) { return null; }
    public static Object a(AndroidFullscreenWebViewAdPlayer player) { return null; }
}
