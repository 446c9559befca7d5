// Stand-in for the AppLovin SDK (not served): no ads on this machine; only the members the decompiled files call.
package com.applovin.impl;

public class l2_2 {
    /** Tells the listener the ad failed to display. */
    public static void r(com.applovin.adview.AppLovinAdViewEventListener listener, com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView view, com.applovin.adview.AppLovinAdViewDisplayErrorCode code) {
        if (listener != null) {
            listener.adFailedToDisplay(ad, view, code);
        }
    }

    /** Tells the review listener the creative id of the ad. */
    public static void B(com.applovin.mediation.MaxAdReviewListener listener, String creativeId, com.applovin.mediation.MaxAd ad) {
        if (listener != null) {
            listener.onCreativeIdGenerated(creativeId, ad);
        }
    }
}
