// Stand-in for a_2 from AppLovin SDK internals: members only where callers use them; no ads, nothing recorded.
package com.applovin.impl.adview;

public class a_2 {
    public static void p(a_2 p0, com.applovin.sdk.AppLovinAd p1) {}
    public static void t(a_2 p0, android.webkit.WebView p1) {}
    public static void a(a_2 p0, android.view.MotionEvent p1) {}
    public static void o(a_2 p0, String p1, String p2) {}
}
