/*
 * Keeps one app-open ad and avoids duplicate requests: loadAd returns early while a load is in
 * flight or a fresh ad exists, and otherwise builds the ad, attaches the revenue and load
 * listeners, starts loading and stores it.
 */
package app.ads3

import app.bridge.ProviderAdapter
import com.applovin.mediation.ads.MaxAppOpenAd
import com.torreno.cleaner.App
import io.bidmachine.iab.mraid.a0_2
import java.util.Date

class AppOpenAdManager(val context: App) {

    var appOpenAd: MaxAppOpenAd? = null
    var isLoadingAd = false
    var loadTime: Long = 0

    val adListener = a0_2(this)

    private fun wasLoadTimeLessThanNHoursAgo(numHours: Long): Boolean {
        val dateDifference = Date().time - loadTime
        val numMillisecondsPerHour: Long = 3600000
        // The window is inclusive: with numHours = 4 the limit is 14,400,000 ms, so an ad exactly
        // four hours old still counts as available.
        return dateDifference <= numHours * numMillisecondsPerHour
    }

    val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4)

    fun loadAd() {
        if (isLoadingAd || isAdAvailable) return
        isLoadingAd = true
        val ma = MaxAppOpenAd("YOUR_APP_OPEN_AD_UNIT_ID", context)
        val revenueListener = ProviderAdapter(9)

        ma.setRevenueListener(revenueListener)
        ma.setListener(adListener)
        ma.loadAd()
        appOpenAd = ma
    }
}
