/*
 * Runs one deferred action chosen by the type code, first casting the stored target to the class
 * that action needs. Code 0 tells a full-screen listener the ad closed and may then destroy the
 * ad. Codes 1 to 4 pass the target to static helpers or call its onInitialized. Any other code
 * writes a fixed constant identifier into an init request builder. Each code must be paired with a
 * target of the matching class, or the cast throws ClassCastException.
 */
package io.bidmachine;

import android.content.Context;

import io.bidmachine.protobuf.InitRequest;

public final class AdCallbackRunnable
implements Runnable {
    public final int type;
    public final Object target;

    public AdCallbackRunnable(Object object, int n) {
        this.type = n;
        this.target = object;
    }

    @Override
    public final void run() {
        // Java matches case labels by value, not by their order, so the leading default only
        // catches codes outside 0 to 4.
        switch (this.type) {
            default: {
                InitRequest.Builder builder = (InitRequest.Builder)this.target;
                builder.setIfa("00000000-0000-0000-0000-000000000000");
                break;
            }
            case 4: {
                InitializationCallback initializationCallback = (InitializationCallback)this.target;
                initializationCallback.onInitialized();
                break;
            }
            case 3: {
                NetworkRegistryCallback networkRegistryCallback = (NetworkRegistryCallback)this.target;
                NetworkRegistry.notifyRegistryCallback(networkRegistryCallback);
                break;
            }
            case 2: {
                Context context = (Context)this.target;
                AdRequest.runWithContext(context);
                break;
            }
            case 1: {
                AdCridThreadHandler adCridThreadHandler = (AdCridThreadHandler)this.target;
                AdCridThreadHandler.runQueuedTask(adCridThreadHandler);
                break;
            }
            case 0: {
                AdHolder adHolder2 = (AdHolder)this.target;
                AdListener adListener = adHolder2.ad.listener;
                // Only full-screen listeners get the close event; the second argument tells them
                // whether finish was already tracked.
                if (adListener != null && adListener instanceof AdFullScreenListener) {
                    adHolder2.ad.log("notify AdClosed");
                    ((AdFullScreenListener)adListener).onAdClosed(adHolder2.ad, adHolder2.ad.isFinishTracked.get());
                }
                // This check runs even when there is no listener, so an ad with duplicate showing
                // disabled is destroyed once it closes; otherwise the ad is kept.
                if (adHolder2.ad.isDuplicateShowDisabled()) {
                    adHolder2.ad.log("duplicate showing is disabled, starting destroy internally");
                    adHolder2.ad.destroy();
                    break;
                }
            }
        }
    }
}
