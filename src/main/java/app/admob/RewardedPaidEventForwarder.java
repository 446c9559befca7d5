/*
 * Passes each paid event from a GAM rewarded ad to its GamRewardedAd by dispatching a
 * PaidEventRunnable with the AdValue and code 1.
 */
package app.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public final class RewardedPaidEventForwarder implements OnPaidEventListener {

    public final GamRewardedAd owner;

    public RewardedPaidEventForwarder(GamRewardedAd gamRewardedAd) {
        this.owner = gamRewardedAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        this.owner.dispatch(new PaidEventRunnable(this, adValue, 1));
    }
}
