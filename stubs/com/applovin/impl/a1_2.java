// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl;

public class a1_2 {
    /** Shows the ad in the activity: there is no ad here. */
    public static void b(a1_2 p0, com.applovin.impl.adview.a_2 p1, android.app.Activity p2, String p3) {
    }

    /** Preloads an ad's links in the custom tab: no ad here. */
    public static void c(a1_2 p0, com.applovin.impl.sdk.ad.b p1, androidx.browser.customtabs.CustomTabsSession p2) {
    }

    /** Preloads links in the custom tab: no ad here. */
    public static void a(a1_2 p0, java.util.List<?> p1, androidx.browser.customtabs.CustomTabsSession p2) {
    }
}
