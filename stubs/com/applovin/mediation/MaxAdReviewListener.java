// Stand-in for the AppLovin MAX SDK's MaxAdReviewListener (not served).
package com.applovin.mediation;

public interface MaxAdReviewListener {
    void onCreativeIdGenerated(String creativeId, MaxAd ad);
}
