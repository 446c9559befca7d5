// Stand-in for h2_2 from AppLovin SDK internals: members only where callers use them; no ads, nothing recorded.
package com.applovin.impl;

public class h2_2 {
    /** Shows the ad in the lifecycle's activity: there is no ad here. */
    public static void b(h2_2 presenter, androidx.lifecycle.Lifecycle lifecycle, com.applovin.sdk.AppLovinAd ad, android.view.ViewGroup container, android.app.Activity activity) {
    }

    /** Shows the ad in the activity's container: there is no ad here. */
    public static void e(h2_2 presenter, android.app.Activity activity, com.applovin.adview.AppLovinFullscreenAdViewObserver observer, android.view.ViewGroup container) {
    }
}
