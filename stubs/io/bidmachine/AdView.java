// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package io.bidmachine;

import ui.AdError2;

public class AdView {
    public ExternalListener externalListener;

    public void performShow() {}

    public interface ExternalListener {
        default void onAdLoaded(AdView adView) {}
        default void onAdLoadFailed(AdView adView, AdError2 error) {}
        default void onAdShowFailed(AdView adView, AdError2 error) {}
        default void onAdImpression(AdView adView) {}
        default void onAdExpired(AdView adView) {}
        default void onAdClicked(AdView adView) {}
    }
}
