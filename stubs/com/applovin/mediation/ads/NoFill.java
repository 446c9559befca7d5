// Part of the AppLovin MAX stand-ins: posts the "no ad" answer to a listener on the main thread.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

final class NoFill {
    private NoFill() {
    }

    static void post(final MaxAdListener listener, final String adUnitId) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdLoadFailed(adUnitId, new MaxError() {
                });
            }
        });
    }
}
