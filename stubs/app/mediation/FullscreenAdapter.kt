// Stand-in for a BidMachine mediation class missing from the decompiled sources: no ads on this machine.
package app.mediation

import android.app.Activity
import android.content.Context
import io.bidmachine.AdsFormat
import io.bidmachine.ExpirationHandler

abstract class FullscreenAdapter(
    @JvmField val adContext: AdContext,
    @JvmField val adsFormat: AdsFormat,
    @JvmField val requestConfig: RequestConfig,
) : ExpirationHandler.Listener {
    @JvmField var mediationParams: Any? = null
    @JvmField var loaded: Boolean = false

    fun markLoaded() {
        loaded = true
    }

    abstract fun destroy()
    abstract fun loadAd(context: Context, callback: AdLoadListener)
    abstract fun show(activity: Activity, callback: AdShowListener)
}
