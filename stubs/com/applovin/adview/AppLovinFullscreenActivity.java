// Stand-in for AppLovinFullscreenActivity from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(com.applovin.adview.AppLovinFullscreenActivity p0, com.applovin.impl.h2_2 p1) {}
    public static Object c(com.applovin.adview.AppLovinFullscreenActivity p0, java.lang.Long p1) { return null; }
}
