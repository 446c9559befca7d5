/*
 * Passes each paid event from a GAM interstitial to its GamInterstitialAd by dispatching a
 * DispatchTask that carries the AdValue and code 28.
 */
package app.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.callback.DispatchTask;

public final class InterstitialPaidEventForwarder implements OnPaidEventListener {

    public final GamInterstitialAd owner;

    public InterstitialPaidEventForwarder(GamInterstitialAd gamInterstitialAd) {
        this.owner = gamInterstitialAd;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        this.owner.dispatch(new DispatchTask(this, adValue, 28));
    }
}
