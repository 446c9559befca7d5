/*
 * Receives the Ad Manager rewarded load result and routes it by variant to one of several owner
 * types. Variants 0 to 2 serve GamRewardedAd: the ad is stored on the adapter, the adapter is
 * marked loaded, and then owner is told as an AdLoadListener. Variant 3, variant 4 and any other
 * value each serve a different listener class. For these, a paid-event listener is attached, the
 * ad is stored on the listener, and the rest goes through the listener's dispatch. The casts in
 * each branch require listener and owner types that match the variant.
 */
package app.ads;

import gam.RewardedLoadCallback;
import gam.RewardedPaidEventHolder;
import app.ads.callback.DispatchTask;
import ui.AdError2;
import app.mediation.AdLoadListener;
import gamnative.NativeRewardedLoadCallback;
import gamnative.NativeRewardedPaidEventHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.bidmachine.ExpirationHandler;

public final class GamRewardedLoadCallback extends RewardedAdLoadCallback {
	// Selects which owner type receives the load result.
	public final int variant;
    public final ExpirationHandler.Listener listener;
    /**
     * Read only in variants 0 to 2, where it must be an AdLoadListener.
     */
    public final Object owner;
    
    public GamRewardedLoadCallback(ExpirationHandler.Listener listener, Object owner, int variant) {
		this.variant = variant;
        this.listener = listener;
        this.owner = owner;
    }
    
    @Override
    public final void onAdLoaded(RewardedAd ad) {
		switch (variant) {
			case 0:
				// Storing the ad and calling markLoaded before onLoaded means a show started from
				// the owner's callback already sees rewardedAd.
				GamRewardedAd gamRewardedAd = (GamRewardedAd) listener;
				gamRewardedAd.rewardedAd = ad;
				gamRewardedAd.markLoaded();
				((AdLoadListener) owner).onLoaded();
				break;
			case 1:
				GamRewardedAd gamRewardedAd2 = (GamRewardedAd) listener;
				gamRewardedAd2.rewardedAd = ad;
				gamRewardedAd2.markLoaded();
				((AdLoadListener) owner).onLoaded();
				break;
			case 2:
				GamRewardedAd gamRewardedAd3 = (GamRewardedAd) listener;
				gamRewardedAd3.rewardedAd = ad;
				gamRewardedAd3.markLoaded();
				((AdLoadListener) owner).onLoaded();
				break;
			case 3:
				RewardedAd gamObj = ad;
				RewardedLoadCallback callback = (RewardedLoadCallback) listener;
				// The paid-event listener is attached before the ad is stored or dispatched, so
				// revenue events after that point reach the callback.
				gamObj.setOnPaidEventListener(new RewardedPaidEventHolder(callback));
				callback.rewardedAd = gamObj;
				// For this listener, success is tagged 12 and failure 11. Variant 4 uses 20 and
				// 21.
				callback.dispatch(new DispatchTask(this, gamObj, 12));
				break;
			case 4:
				RewardedAd gamObj2 = ad;
				NativeRewardedLoadCallback callback2 = (NativeRewardedLoadCallback) listener;
				gamObj2.setOnPaidEventListener(new NativeRewardedPaidEventHolder(callback2));
				callback2.rewardedAd = gamObj2;
				callback2.dispatch(new DispatchTask(this, gamObj2, 20));
				break;
			default:
				RewardedAd gamObj3 = ad;
				app.admob.GamRewardedAd callback3 = (app.admob.GamRewardedAd) listener;
				gamObj3.setOnPaidEventListener(new app.admob.RewardedPaidEventForwarder(callback3));
				callback3.rewardedAd = gamObj3;
				// Unlike variants 3 and 4, success here goes through app.admob.RewardedLoadedTask,
				// while failure still uses a DispatchTask tagged 29.
				callback3.dispatch(new app.admob.RewardedLoadedTask(this, gamObj3, 0));
				break;
		}
    }
    
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
		switch (variant) {
			case 0:
				// A failure reaches owner only as onLoadFailed, and the adapter's rewardedAd is
				// left unchanged.
				new AdError2(AdError2.LOAD_ERROR, adError.getCode(), adError.getMessage());
				((AdLoadListener) owner).onLoadFailed();
				break;
			case 1:
				new AdError2(AdError2.LOAD_ERROR, adError.getCode(), adError.getMessage());
				((AdLoadListener) owner).onLoadFailed();
				break;
			case 2:
				new AdError2(AdError2.LOAD_ERROR, adError.getCode(), adError.getMessage());
				((AdLoadListener) owner).onLoadFailed();
				break;
			case 3:
				// The LoadAdError goes inside the task, so the listener's dispatch handles its
				// details.
				DispatchTask task = new DispatchTask(this, adError, 11);
				((RewardedLoadCallback) listener).dispatch(task);
				break;
			case 4:
				DispatchTask task14 = new DispatchTask(this, adError, 21);
				((NativeRewardedLoadCallback) listener).dispatch(task14);
				break;
			default:
				DispatchTask d15 = new DispatchTask(this, adError, 29);
				((app.admob.GamRewardedAd) listener).dispatch(d15);
				break;
		}
    }
}
