// Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener: never called, no ads on this machine.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
