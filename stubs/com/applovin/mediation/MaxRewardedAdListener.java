// Stand-in for the AppLovin MAX SDK's MaxRewardedAdListener: no reward is ever granted here.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    void onUserRewarded(MaxAd ad, MaxReward reward);
}
