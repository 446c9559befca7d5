/*
 * Wraps a GAM rewarded ad for the waterfall in the same way as the interstitial wrapper. load
 * fetches through RewardedAd with the shared request builder and a GamRewardedLoadCallback. show
 * needs the rewardedAd field to be set. destroy releases the callbacks and the reference.
 */
package app.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.GamRewardedLoadCallback;
import app.ads.fullscreen.FullScreenCallback;
import app.events.PlayerEventHandler;
import app.media.util.AdRequestParams;
import app.player.PlayerCommands;

import network.NetworkResultHandler;

import ui.AdError2;

import waterfall.AdContext;
import waterfall.AdEventListener;
import waterfall.BaseRewardedAd;
import waterfall.DefaultShowListener;
import waterfall.ShowListener;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamRewardedAd extends BaseRewardedAd {

    /**
     * While this field is null, show reports a failure and destroy does nothing.
     */
    public RewardedAd rewardedAd;

    public GamRewardedAd(AdRequestParams request, AdContext adContext, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, PlayerEventHandler customEventLoader) {
        super(request, adContext, adsFormat, adUnit, customEventLoader);
    }

    @Override
    public final void destroy() {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            // RewardedAd has no destroy call, so the cleanup is clearing its callbacks and
            // dropping the reference.
            rewardedAd.setFullScreenContentCallback(null);
            this.rewardedAd.setOnPaidEventListener(null);
            this.rewardedAd = null;
        }
    }

    @Override
    public final void load(Context context, AdEventListener callback) {
        RewardedAd.load(context, this.unit.getAdUnitId(), AdRequestUtils.buildRequest(this.unit), new GamRewardedLoadCallback(this, callback, 5));
    }

    @Override
    public final void show(Activity activity, ShowListener callback) {
        RewardedAd rewardedAd = this.rewardedAd;
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenCallback(callback, 2));
            // RewardedAd.show needs an earned-reward listener, and a NetworkResultHandler built
            // with code 12 is passed for it.
            this.rewardedAd.show(activity, new NetworkResultHandler(12));
        } else {
            // The listener must be a DefaultShowListener whose commands is a PlayerCommands,
            // because both casts run before onShowFailed.
            AdError2 error = AdError2.fromMessage("Internal GAM rewarded object is null or not loaded");
            ((PlayerCommands) ((DefaultShowListener) callback).commands).onShowFailed(error);
        }
    }
}
