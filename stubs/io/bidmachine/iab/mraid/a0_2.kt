// Stand-in for the app-open ad listener merged into BidMachine's MRAID package (a0_2): the ad SDK never loads here, so it is never called.
package io.bidmachine.iab.mraid

import app.ads3.AppOpenAdManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError

open class a0_2(@JvmField val manager: AppOpenAdManager) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        manager.isLoadingAd = false
        manager.loadTime = System.currentTimeMillis()
    }

    override fun onAdDisplayed(ad: MaxAd) {}

    override fun onAdHidden(ad: MaxAd) {
        manager.appOpenAd = null
    }

    override fun onAdClicked(ad: MaxAd) {}

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        manager.isLoadingAd = false
        manager.appOpenAd = null
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        manager.appOpenAd = null
    }
}
