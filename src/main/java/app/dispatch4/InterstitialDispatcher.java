/*
 * Defers one of two static ya_2 calls, exposed as a no-argument Kotlin function, that each receive
 * the stored InterstitialCallback, Interstitial and ad data. Kind 0 selects ya_2.a and any other
 * kind selects ya_2.b. The three values are fixed at construction and are passed in the same order
 * on both paths.
 */
package app.dispatch4;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.ya_2;

import kotlin.jvm.functions.Function0;

public final class InterstitialDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final InterstitialCallback callback;
    public final Interstitial interstitial;
    public final com.chartboost.sdk.impl.d.a_2 adData;

    public InterstitialDispatcher(InterstitialCallback callback, Interstitial interstitial, com.chartboost.sdk.impl.d.a_2 adData, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.interstitial = interstitial;
        this.adData = adData;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ya_2.a(this.callback, this.interstitial, this.adData);
            default:
                return ya_2.b(this.callback, this.interstitial, this.adData);
        }
    }
}
