// Stand-in for the Google Mobile Ads SDK: no ads on this machine, every load answers no fill.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdManagerAdView extends FrameLayout {
    public static int b;

    private AdListener adListener;
    private String adUnitId;
    private AdSize adSize;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The listener is dropped here.
     */
    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /** Every request answers no fill. */
    public void loadAd(AdManagerAdRequest request) {
        // The listener fails inside loadAd itself here; the real SDK reports load results later,
        // asynchronously.
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads"));
        }
    }

    public void destroy() {
        adListener = null;
    }
}
