/*
 * Adapts an Ad Manager rewarded ad to the FullscreenAdapter load, show and destroy cycle. loadAd
 * starts an asynchronous load. Its GamRewardedLoadCallback writes the loaded ad into rewardedAd
 * and then notifies the caller's listener, and show needs that to have happened. The variant picks
 * the request factory and the reward listener given to show, and it is passed as 0, 1 or 2 to the
 * load callback and the AlbumCollectionDialog content callback. destroy detaches the content
 * callback and drops the ad.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import app.altads.AltRequestFactory;
import ui.AdError2;
import app.extraads.ExtraRequestFactory;
import app.mediation.AdContext;
import app.mediation.AdLoadListener;
import app.mediation.AdShowHolder;
import app.mediation.AdShowListener;
import app.mediation.FullscreenAdapter;
import app.mediation.RequestConfig;
import network.NetworkResultHandler;
import app.player.PlayerCommands;
import app.rewards.ExpirationCallback;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdsFormat;

public final class GamRewardedAd extends FullscreenAdapter {
	/**
	 * Filled in by GamRewardedLoadCallback.onAdLoaded. It is null before a successful load and
	 * after destroy.
	 */
	public RewardedAd rewardedAd;
	// Selects which request factory, content callback and reward listener are used.
	public final int variant;
    
    public GamRewardedAd(AdContext adContext, AdsFormat adsFormat, RequestConfig requestConfig, int variant) {
        super(adContext, adsFormat, requestConfig);
        this.variant = variant;
    }
    
    @Override
    public final void destroy() {
		// Detaching the content callback first keeps full-screen events from reaching the listener
		// after teardown. Setting the field to null makes a second call do nothing.
		switch (variant) {
			case 0:
				if (rewardedAd != null) {
					rewardedAd.setFullScreenContentCallback(null);
					rewardedAd = null;
				}
				break;
			case 1:
				if (rewardedAd != null) {
					rewardedAd.setFullScreenContentCallback(null);
					rewardedAd = null;
				}
				break;
			default:
				if (rewardedAd != null) {
					rewardedAd.setFullScreenContentCallback(null);
					rewardedAd = null;
				}
				break;
		}
    }
    
    @Override
    public final void loadAd(Context context, AdLoadListener listener) {
		switch (variant) {
			case 0:
				// The adapter is passed as the load callback's listener so the loaded ad can be
				// stored on it. The caller's listener becomes the owner told of the result.
				RewardedAd.load(
				context, 
				requestConfig.adUnitId, 
				CastSession.buildRequest(mediationParams, requestConfig),
				new GamRewardedLoadCallback(this, listener, 0)
			);
				break;
			case 1:
				RewardedAd.load(
				context, 
				requestConfig.adUnitId, 
				AltRequestFactory.build(mediationParams, requestConfig),
				new GamRewardedLoadCallback(this, listener, 1)
			);
				break;
			default:
				RewardedAd.load(
				context, 
				requestConfig.adUnitId, 
				ExtraRequestFactory.build(mediationParams, requestConfig),
				new GamRewardedLoadCallback(this, listener, 2)
			);
				break;
		}
    }
    
    @Override
    public final void show(Activity activity, AdShowListener listener) {
		// Each branch needs an earlier successful load. Without one, it reports a show failure
		// instead of calling show.
		switch (variant) {
			case 0:
				if (rewardedAd != null) {
					rewardedAd.setFullScreenContentCallback(new AlbumCollectionDialog(listener, 0));
					// The second argument to show is the reward listener. Variant 0 passes
					// ExpirationCallback(1), variant 1 passes ExpirationCallback(3), and any other
					// value passes NetworkResultHandler(4).
					rewardedAd.show(activity, new ExpirationCallback(1));
				} else {
					// The listener is cast to AdShowHolder and its target to PlayerCommands, so a
					// listener of another type throws ClassCastException here.
					AdError2 error = AdError2.fromMessage("InternalGAM rewarded object is null or not loaded");
					((PlayerCommands) ((AdShowHolder) listener).target).onShowFailed(error);
				}
				break;
			case 1:
				if (rewardedAd != null) {
					rewardedAd.setFullScreenContentCallback(new AlbumCollectionDialog(listener, 1));
					rewardedAd.show(activity, new ExpirationCallback(3));
				} else {
					AdError2 error2 = AdError2.fromMessage("InternalGAM rewarded object is null or not loaded");
					((PlayerCommands) ((AdShowHolder) listener).target).onShowFailed(error2);
				}
				break;
			default:
				if (rewardedAd != null) {
					rewardedAd.setFullScreenContentCallback(new AlbumCollectionDialog(listener, 2));
					rewardedAd.show(activity, new NetworkResultHandler(4));
				} else {
					AdError2 error3 = AdError2.fromMessage("InternalGAM rewarded object is null or not loaded");
					((PlayerCommands) ((AdShowHolder) listener).target).onShowFailed(error3);
				}
				break;
		}
    }
}
