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

    /** The ad's state (3 loaded, 6 expired) and the listener it holds weakly. */
    @JvmField var adState: Int = 0
    @JvmField var listenerRef: java.lang.ref.WeakReference<*>? = null

    fun markLoaded() {
        loaded = true
        adState = 3
    }

    /** Destroys the ad; whether it was shown changes nothing here. */
    open fun destroy(showed: Boolean) {
        destroy()
    }

    open fun pause() {}

    abstract fun destroy()
    abstract fun loadAd(context: Context, callback: AdLoadListener)
    abstract fun show(activity: Activity, callback: AdShowListener)
}
