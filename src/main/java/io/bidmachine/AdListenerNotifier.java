/*
 * Delivers one lifecycle event of an ad to its listener, chosen by the type code: 0 loaded, 1
 * impression, 2 clicked, 3 rewarded, and any other code expired. Each branch reads the listener
 * when the task runs, not when it is built, so the listener in place at that moment is used. A
 * null listener makes the task do nothing.
 */
package io.bidmachine;

public final class AdListenerNotifier
implements Runnable {
    public final int type;
    public final AdHolder holder;

    public AdListenerNotifier(AdHolder adHolder, int n) {
        this.type = n;
        this.holder = adHolder;
    }

    @Override
    public final void run() {
        switch (this.type) {
            // Default catches every code outside 0 to 3, so an unexpected code is reported as an
            // expiry.
            default: {
                AdListener adListener = this.holder.ad.listener;
                if (adListener != null) {
                    this.holder.ad.log("notify AdExpired");
                    adListener.onAdExpired(this.holder.ad);
                    break;
                }
                break;
            }
            case 3: {
                AdListener adListener = this.holder.ad.listener;
                // The reward goes only to listeners that implement the rewarded interface; any
                // other listener skips it without notice.
                if (adListener != null && adListener instanceof AdRewardedListener) {
                    this.holder.ad.log("notify AdRewarded");
                    ((AdRewardedListener)adListener).onAdRewarded(this.holder.ad);
                    break;
                }
                break;
            }
            case 2: {
                AdListener adListener = this.holder.ad.listener;
                if (adListener != null) {
                    this.holder.ad.log("notify AdClicked");
                    adListener.onAdClicked(this.holder.ad);
                    break;
                }
                break;
            }
            case 1: {
                AdListener adListener = this.holder.ad.listener;
                if (adListener != null) {
                    this.holder.ad.log("notify AdImpression");
                    adListener.onAdImpression(this.holder.ad);
                    break;
                }
                break;
            }
            case 0: {
                AdListener adListener = this.holder.ad.listener;
                if (adListener != null) {
                    this.holder.ad.log("notify AdLoaded");
                    adListener.onAdLoaded(this.holder.ad);
                }
            }
        }
    }
}
