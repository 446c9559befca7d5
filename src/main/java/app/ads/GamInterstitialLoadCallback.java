/*
 * Receives the Ad Manager interstitial load result and routes it by variant to one of several
 * owner types. Variants 0 to 2 serve GamInterstitialAd: the ad is stored on the adapter, the
 * adapter is marked loaded, and then owner is told as an AdLoadListener. Variant 3, variant 4 and
 * any other value each serve a different listener class. For these, a paid-event listener is
 * hooked to the ad, the ad is stored on the listener, and the rest goes to the listener's dispatch
 * as a DispatchTask tagged with an integer for that branch. listener and owner are cast in each
 * branch, so their runtime types must match the variant.
 */
package app.ads;

import gam.InterstitialLoadCallback;
import gam.InterstitialPaidEventHolder;
import app.ads.callback.DispatchTask;
import ui.AdError2;
import app.mediation.AdLoadListener;
import gamnative.NativeInterstitialLoadCallback;
import gamnative.NativeInterstitialPaidEventHolder;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.bidmachine.ExpirationHandler;

public final class GamInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {
	// Selects which owner type receives the load result.
	public final int variant;
    public final ExpirationHandler.Listener listener;
    /**
     * Read only in variants 0 to 2, where it must be an AdLoadListener. The other branches hand
     * this callback itself to DispatchTask.
     */
    public final Object owner;
    
    public GamInterstitialLoadCallback(ExpirationHandler.Listener listener, Object owner, int variant) {
		this.variant = variant;
        this.listener = listener;
        this.owner = owner;
    }
    
    @Override
    public final void onAdLoaded(AdManagerInterstitialAd adObj) {
		switch (variant) {
			case 0:
				// The ad is stored and markLoaded is called before onLoaded, so a show started
				// from the owner's onLoaded already finds interstitialAd set.
				GamInterstitialAd gamInterstitialAd = (GamInterstitialAd) listener;
				gamInterstitialAd.interstitialAd = adObj;
				gamInterstitialAd.markLoaded();

				((AdLoadListener) owner).onLoaded();
				break;
			case 1:
				GamInterstitialAd gamInterstitialAd2 = (GamInterstitialAd) listener;
				gamInterstitialAd2.interstitialAd = adObj;
				gamInterstitialAd2.markLoaded();

				((AdLoadListener) owner).onLoaded();
				break;
			case 2:
				GamInterstitialAd gamInterstitialAd3 = (GamInterstitialAd) listener;
				gamInterstitialAd3.interstitialAd = adObj;
				gamInterstitialAd3.markLoaded();

				((AdLoadListener) owner).onLoaded();
				break;
			case 3:
				AdManagerInterstitialAd gamObj = adObj;
				InterstitialLoadCallback callback = (InterstitialLoadCallback) listener;
				// The paid-event listener is attached before the ad is stored or the task is
				// dispatched, so revenue events fired from then on reach the callback.
				gamObj.setOnPaidEventListener(new InterstitialPaidEventHolder(callback));
				callback.interstitialAd = gamObj;
				// For this listener, success uses tag 8 and failure uses 9. Variant 4 uses 18 and
				// 17, and the default uses 26 and 27.
				callback.dispatch(new DispatchTask(this, gamObj, 8));
				break;
			case 4:
				AdManagerInterstitialAd gamObj2 = adObj;
				NativeInterstitialLoadCallback callback2 = (NativeInterstitialLoadCallback) listener;
				gamObj2.setOnPaidEventListener(new NativeInterstitialPaidEventHolder(callback2));
				callback2.interstitialAd = gamObj2;
				callback2.dispatch(new DispatchTask(this, gamObj2, 18));
				break;
			default:
				AdManagerInterstitialAd gamObj3 = adObj;
				app.admob.GamInterstitialAd callback3 = (app.admob.GamInterstitialAd) listener;
				gamObj3.setOnPaidEventListener(new app.admob.InterstitialPaidEventForwarder(callback3));
				callback3.interstitialAd = gamObj3;
				callback3.dispatch(new DispatchTask(this, gamObj3, 26));
				break;
		}
    }
    
	@Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
		switch (variant) {
			case 0:
				// In variants 0 to 2, a failure leaves the adapter's interstitialAd unchanged.
				// Unless an earlier load set it, a later show takes the null-ad failure path.
				new AdError2(AdError2.LOAD_ERROR, loadAdError.getCode(), loadAdError.getMessage());
				((AdLoadListener) owner).onLoadFailed();
				break;
			case 1:
				new AdError2(AdError2.LOAD_ERROR, loadAdError.getCode(), loadAdError.getMessage());
				((AdLoadListener) owner).onLoadFailed();
				break;
			case 2:
				new AdError2(AdError2.LOAD_ERROR, loadAdError.getCode(), loadAdError.getMessage());
				((AdLoadListener) owner).onLoadFailed();
				break;
			case 3:
				// The LoadAdError travels inside the task, so the listener's dispatch is what
				// handles the error details.
				DispatchTask task = new DispatchTask(this, loadAdError, 9);
				((InterstitialLoadCallback) listener).dispatch(task);
				break;
			case 4:
				DispatchTask task13 = new DispatchTask(this, loadAdError, 17);
				((NativeInterstitialLoadCallback) listener).dispatch(task13);
				break;
			default:
				DispatchTask d14 = new DispatchTask(this, loadAdError, 27);
				((app.admob.GamInterstitialAd) listener).dispatch(d14);
				break;
		}
    }
}
