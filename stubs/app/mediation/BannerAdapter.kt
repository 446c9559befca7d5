// Stand-in for a BidMachine mediation class missing from the decompiled sources: no ads on this machine.
package app.mediation

import android.content.Context
import io.bidmachine.AdsFormat

abstract class BannerAdapter(
    @JvmField val adContext: AdContext,
    @JvmField val adsFormat: AdsFormat,
    @JvmField val requestConfig: RequestConfig,
) {
    @JvmField var mediationParams: Any? = null

    abstract fun destroy()
    abstract fun loadAd(context: Context, callback: AdLoadListener)
}
