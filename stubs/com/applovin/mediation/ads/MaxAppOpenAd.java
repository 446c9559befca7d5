// Stand-in for the AppLovin MAX SDK's MaxAppOpenAd: no ads on this machine; loadAd answers
// "no ad" through the listener's onAdLoadFailed, and showAd shows nothing.
package com.applovin.mediation.ads;

import android.content.Context;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;

public class MaxAppOpenAd {
    private final String adUnitId;
    private MaxAdListener listener;

    public MaxAppOpenAd(String adUnitId, Context context) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    public void loadAd() {
        NoFill.post(listener, adUnitId);
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }
}
