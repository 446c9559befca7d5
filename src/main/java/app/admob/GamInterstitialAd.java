/*
 * Wraps a GAM interstitial for the waterfall. load asks AdManagerInterstitialAd to fetch an ad for
 * the unit's ID, using the shared request builder, and hands the outcome to
 * GamInterstitialLoadCallback. show works only when the interstitialAd field holds an ad. destroy
 * releases the ad's callbacks and the reference.
 */
package app.admob;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.GamInterstitialLoadCallback;
import app.ads.fullscreen.FullScreenCallback;
import app.events.PlayerEventHandler;
import app.media.util.AdRequestParams;
import app.player.PlayerCommands;

import ui.AdError2;

import waterfall.AdContext;
import waterfall.AdEventListener;
import waterfall.BaseInterstitialAd;
import waterfall.DefaultShowListener;
import waterfall.ShowListener;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamInterstitialAd extends BaseInterstitialAd {

    /**
     * Read by show and destroy. While it is null, show reports a failure instead of showing
     * anything.
     */
    public AdManagerInterstitialAd interstitialAd;

    public GamInterstitialAd(AdRequestParams request, AdContext adContext, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, PlayerEventHandler customEventLoader) {
        super(request, adContext, adsFormat, adUnit, customEventLoader);
    }

    @Override
    public final void destroy() {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // The SDK interstitial has no destroy call, so releasing its callbacks and dropping
            // the reference is the whole cleanup.
            interstitialAd.setFullScreenContentCallback(null);
            this.interstitialAd.setOnPaidEventListener(null);
            this.interstitialAd = null;
        }
    }

    @Override
    public final void load(Context context, AdEventListener callback) {
        AdManagerInterstitialAd.load(context, this.unit.getAdUnitId(), AdRequestUtils.buildRequest(this.unit), new GamInterstitialLoadCallback(this, callback, 5));
    }

    @Override
    public final void show(Activity activity, ShowListener callback) {
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // The full-screen callback is set before show so that display, dismissal and failure
            // events reach the listener.
            interstitialAd.setFullScreenContentCallback(new FullScreenCallback(callback, 2));
            this.interstitialAd.show(activity);
        } else {
            // This path needs the listener to be a DefaultShowListener whose commands is a
            // PlayerCommands, because both are cast before onShowFailed is called.
            AdError2 error = AdError2.fromMessage("Internal GAM interstitial object is null or not loaded");
            ((PlayerCommands) ((DefaultShowListener) callback).commands).onShowFailed(error);
        }
    }
}
