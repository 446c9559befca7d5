/*
 * Defers a call to fg_2.a or fg_2.b, exposed as a no-argument Kotlin function, passing the stored
 * RewardedCallback, Rewarded ad and ad data in that order. Kind 0 selects fg_2.b, and any nonzero
 * kind, negative included, selects fg_2.a.
 */
package app.dispatch4;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.fg_2;

import kotlin.jvm.functions.Function0;

public final class RewardedCallbackDispatcher implements Function0 {
    // Selects which call invoke() makes.
    public final int kind;
    public final RewardedCallback callback;
    public final Rewarded rewardedAd;
    public final com.chartboost.sdk.impl.d.a_2 adData;

    public RewardedCallbackDispatcher(RewardedCallback callback, Rewarded rewardedAd, com.chartboost.sdk.impl.d.a_2 adData, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.rewardedAd = rewardedAd;
        this.adData = adData;
    }

    @Override
    public final Object invoke() {
        Object result;
        if (this.kind != 0) {
            Rewarded rewardedAd = this.rewardedAd;
            com.chartboost.sdk.impl.d.a_2 cb = this.adData;
            result = fg_2.a(this.callback, rewardedAd, cb);
        } else {
            // The value is held in an Object local and cast back to Rewarded on the next call,
            // which cannot fail because the field is declared Rewarded; a null passes the cast
            // unchanged.
            Object result2 = this.rewardedAd;
            com.chartboost.sdk.impl.d.a_2 cb = this.adData;
            result = fg_2.b(this.callback, (Rewarded) result2, cb);
        }
        return result;
    }
}
