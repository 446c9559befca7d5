/*
 * Adapts an Ad Manager interstitial to the FullscreenAdapter load, show and destroy cycle. loadAd
 * starts an asynchronous load. Its GamInterstitialLoadCallback writes the loaded ad into
 * interstitialAd and then notifies the caller's listener, so show can only present an ad after
 * that has happened. The variant picks the request factory and is passed as 0, 1 or 2 to both the
 * load callback and the AlbumCollectionDialog content callback, which keeps one flavour from load
 * through show. destroy detaches the content callback and drops the ad.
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
import app.player.PlayerCommands;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

import io.bidmachine.AdsFormat;

public final class GamInterstitialAd extends FullscreenAdapter {
	/**
	 * Filled in by GamInterstitialLoadCallback.onAdLoaded, not by this class. It is null before a
	 * successful load and after destroy.
	 */
	public AdManagerInterstitialAd interstitialAd;
	// Selects which request factory and content callback flavour is used.
	public final int variant;
    
    public GamInterstitialAd(AdContext adContext, AdsFormat adsFormat, RequestConfig requestConfig, int variant) {
        super(adContext, adsFormat, requestConfig);
        this.variant = variant;
    }
    
    @Override
    public final void destroy() {
		// Clearing the content callback before dropping the reference stops later full-screen
		// events from reaching a listener once the adapter is torn down.
		switch (variant) {
			case 0:
				if (interstitialAd != null) {
					interstitialAd.setFullScreenContentCallback(null);
					interstitialAd = null;
				}
				break;
			case 1:
				if (interstitialAd != null) {
					interstitialAd.setFullScreenContentCallback(null);
					interstitialAd = null;
				}
				break;
			default:
				if (interstitialAd != null) {
					interstitialAd.setFullScreenContentCallback(null);
					interstitialAd = null;
				}
				break;
		}
    }
    
    @Override
    public final void loadAd(Context context, AdLoadListener callback) {
		switch (variant) {
			case 0:
				// The adapter itself is the load callback's listener, which lets onAdLoaded store
				// the ad back into interstitialAd. The caller's callback becomes the owner that
				// hears of success or failure.
				AdManagerInterstitialAd.load(
				context, 
				requestConfig.adUnitId, 
				CastSession.buildRequest(mediationParams, requestConfig),
				new GamInterstitialLoadCallback(this, callback, 0)
			);
				break;
			case 1:
				AdManagerInterstitialAd.load(
				context, 
				requestConfig.adUnitId, 
				AltRequestFactory.build(mediationParams, requestConfig),
				new GamInterstitialLoadCallback(this, callback, 1)
			);
				break;
			default:
				AdManagerInterstitialAd.load(
				context, 
				requestConfig.adUnitId, 
				ExtraRequestFactory.build(mediationParams, requestConfig),
				new GamInterstitialLoadCallback(this, callback, 2)
			);
				break;
		}
    }
    
    @Override
    public final void show(Activity activity, AdShowListener callback) {
		// Each branch needs an earlier successful load. Without one, it reports a show failure
		// through the listener instead of calling show.
		switch (variant) {
			case 0:
				if (interstitialAd != null) {
					// The content callback is attached just before show, so full-screen events for
					// this showing go to the listener passed in now.
					interstitialAd.setFullScreenContentCallback(new AlbumCollectionDialog(callback, 0));
					interstitialAd.show(activity);
				} else {
					// This path casts the listener to AdShowHolder and its target to
					// PlayerCommands, so any other listener type ends in a ClassCastException.
					AdError2 error = AdError2.fromMessage("InternalGAM interstitial object is null or not loaded");
					((PlayerCommands) ((AdShowHolder) callback).target).onShowFailed(error);
				}
				break;
			case 1:
				if (interstitialAd != null) {
					interstitialAd.setFullScreenContentCallback(new AlbumCollectionDialog(callback, 1));
					interstitialAd.show(activity);
				} else {
					AdError2 error2 = AdError2.fromMessage("InternalGAM interstitial object is null or not loaded");
					((PlayerCommands) ((AdShowHolder) callback).target).onShowFailed(error2);
				}
				break;
			default:
				if (interstitialAd != null) {
					interstitialAd.setFullScreenContentCallback(new AlbumCollectionDialog(callback, 2));
					interstitialAd.show(activity);
				} else {
					AdError2 error3 = AdError2.fromMessage("InternalGAM interstitial object is null or not loaded");
					((PlayerCommands) ((AdShowHolder) callback).target).onShowFailed(error3);
				}
				break;
		}
    }
}
