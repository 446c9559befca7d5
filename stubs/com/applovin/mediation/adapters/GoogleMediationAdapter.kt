// Stand-in for AppLovin's Google mediation adapter (not served): no Google ad ever shows here, so no reward is passed on.
package com.applovin.mediation.adapters

import com.google.android.gms.ads.rewarded.RewardItem

open class GoogleMediationAdapter {
    companion object {
        @JvmStatic
        fun a(adapter: GoogleMediationAdapter, adUnitId: String, item: RewardItem) {}
    }
}
