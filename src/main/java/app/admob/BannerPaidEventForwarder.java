/*
 * Passes each paid event from a banner view to its GamBannerAd by dispatching a DispatchTask that
 * carries the AdValue and code 25.
 */
package app.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.callback.DispatchTask;

public final class BannerPaidEventForwarder implements OnPaidEventListener {

    public final GamBannerAd owner;

    public BannerPaidEventForwarder(GamBannerAd gamBannerAd) {
        this.owner = gamBannerAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        this.owner.dispatch(new DispatchTask(this, adValue, 25));
    }
}
