/*
 * Wraps an Ad Manager banner view so it can serve as a BannerAdapter. loadAd builds a new
 * AdManagerAdView that fills its parent and attaches a BannerLoadReporter that passes load results
 * to the caller's listener. It then starts a load with a request from one of three factories,
 * chosen by variant. loadAd and destroy share bannerView, so destroy only frees a view that an
 * earlier loadAd created.
 */
package app.ads;

import android.content.Context;
import android.view.ViewGroup;

import app.altads.AltRequestFactory;
import app.extraads.ExtraRequestFactory;
import app.mediation.AdContext;
import app.mediation.AdLoadListener;
import app.mediation.BannerAdapter;
import app.mediation.RequestConfig;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;

public final class GamBannerAd extends BannerAdapter {
    /**
     * Null until loadAd runs, and null again after destroy.
     */
    public AdManagerAdView bannerView;
	// Selects which request factory and listener flavour is used.
	public final int variant;
	public final AdSize adSize;
    
    public GamBannerAd(AdContext adContext, AdsFormat adsFormat, RequestConfig requestConfig, AdSize adSize, int variant) {
        super(adContext, adsFormat, requestConfig);
        this.variant = variant;
		this.adSize = adSize;
    }
    
    @Override
    public final void destroy() {
		// All three branches do the same work. Setting the field to null after destroy makes a
		// second call do nothing.
		switch (variant) {
			case 0:
				if (bannerView != null) {
					bannerView.destroy();
					bannerView = null;
				}
				break;
			case 1:
				if (bannerView != null) {
					bannerView.destroy();
					bannerView = null;
				}
				break;
			default:
				if (bannerView != null) {
					bannerView.destroy();
					bannerView = null;
				}
				break;
		}
    }
    
    @Override
    public final void loadAd(Context context, AdLoadListener callback) {
		// Variant 0 uses CastSession.buildRequest, 1 uses AltRequestFactory, and any other value
		// uses ExtraRequestFactory. The reporter gets 0, 1 or 2 to match.
		switch (variant) {
			case 0:
				bannerView = new AdManagerAdView(context);
				// -1 is ViewGroup.LayoutParams.MATCH_PARENT in both directions, so the banner
				// fills whatever container it is added to.
				bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
				bannerView.setAdUnitId(requestConfig.adUnitId);
				bannerView.setAdListener(new BannerLoadReporter(this, callback, 0));
				// The ad unit id and size are both set before loadAd, because the Mobile Ads SDK
				// needs them before it can make a request.
				bannerView.setAdSize(this.adSize);
				bannerView.loadAd(CastSession.buildRequest(mediationParams, requestConfig));
				break;
			case 1:
				bannerView = new AdManagerAdView(context);
				bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
				bannerView.setAdUnitId(requestConfig.adUnitId);
				bannerView.setAdListener(new BannerLoadReporter(this, callback, 1));
				bannerView.setAdSize(this.adSize);
				bannerView.loadAd(AltRequestFactory.build(mediationParams, requestConfig));
				break;
			default:
				bannerView = new AdManagerAdView(context);
				bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
				bannerView.setAdUnitId(requestConfig.adUnitId);
				bannerView.setAdListener(new BannerLoadReporter(this, callback, 2));
				bannerView.setAdSize(this.adSize);
				bannerView.loadAd(ExtraRequestFactory.build(mediationParams, requestConfig));
				break;
		}
    }
}
