/*
 * Delivers a failure event, with its error, to the ad's listener when run: code 0 reports a show
 * failure and any other code reports a load failure. When the ad has no listener, nothing is
 * logged or called.
 */
package io.bidmachine;

import ui.AdError2;

public final class AdEventFailureRunnable
implements Runnable {
    public final int type;
    public final AdHolder holder;
    public final AdError2 error;

    public AdEventFailureRunnable(AdHolder adHolder, AdError2 adError, int n) {
        this.type = n;
        this.holder = adHolder;
        this.error = adError;
    }

    @Override
    public final void run() {
        // Code 0 is the only path to a show failure; 1 or any other value falls to default and is
        // reported as a load failure.
        switch (this.type) {
            default: {
                AdListener adListener = this.holder.ad.listener;
                if (adListener != null) {
                    this.holder.ad.log("notify AdLoadFailed");
                    adListener.onAdLoadFailed(this.holder.ad, this.error);
                    break;
                }
                break;
            }
            case 0: {
                AdListener adListener = this.holder.ad.listener;
                if (adListener != null) {
                    this.holder.ad.log("notify AdShowFailed");
                    adListener.onAdShowFailed(this.holder.ad, this.error);
                    break;
                }
            }
        }
    }
}
