// Stand-in for AppLovinFullscreenActivity from AppLovin SDK: members only where callers use them; no ads, nothing recorded.
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static Object c(com.applovin.adview.AppLovinFullscreenActivity p0, java.lang.Long p1) { return null; }
}
