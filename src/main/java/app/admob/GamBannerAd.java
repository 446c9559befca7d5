/*
 * Wraps one AdManagerAdView banner for the waterfall. load creates the view, attaches the load and
 * paid-event listeners, sets the size chosen by the adapter and starts the request. getAdView
 * exposes the view. destroy detaches the paid listener, destroys the view and clears the field.
 */
package app.admob;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import app.ads.BannerLoadReporter;
import app.events.PlayerEventHandler;
import app.media.util.AdRequestParams;

import waterfall.AdEventListener;
import waterfall.BaseBannerAd;
import waterfall.Scheduler;

import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

public final class GamBannerAd extends BaseBannerAd {

    /**
     * This field is null before load and after destroy, and getAdView returns null in those
     * states.
     */
    public AdManagerAdView adView;
    public final AdSize adSize;

    public GamBannerAd(AdRequestParams request, Scheduler scheduler, AdsFormat adsFormat, Waterfall.Configuration.AdUnit adUnit, PlayerEventHandler customEventLoader, AdSize adSize) {
        super(request, scheduler, adsFormat, adUnit, customEventLoader);
        this.adSize = adSize;
    }

    @Override
    public final void destroy() {
        AdManagerAdView adView = this.adView;
        if (adView != null) {
            // The paid listener is cleared first, so no revenue event reaches this object after
            // the view is gone.
            adView.setOnPaidEventListener(null);
            this.adView.destroy();
            this.adView = null;
        }
    }

    @Override
    public final AdManagerAdView getAdView() {
        return adView;
    }

    @Override
    public final void load(Context context, AdEventListener callback) {
        AdManagerAdView adManagerAdView = new AdManagerAdView(context);
        this.adView = adManagerAdView;
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT for both width and height.
        adManagerAdView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.adView.setAdUnitId(this.unit.getAdUnitId());
        this.adView.setAdListener(new BannerLoadReporter(this, callback, 6));
        this.adView.setOnPaidEventListener(new BannerPaidEventForwarder(this));
        // The size and listeners are set before loadAd so the request uses them and no early
        // callback is missed.
        this.adView.setAdSize(this.adSize);
        this.adView.loadAd(AdRequestUtils.buildRequest(this.unit));
    }
}
