// Stand-in for a BidMachine waterfall class missing from the decompiled sources: no ads on this machine.
package waterfall

import android.content.Context
import android.view.View
import app.events.PlayerEventHandler
import app.media.util.AdRequestParams
import io.bidmachine.AdsFormat
import io.bidmachine.protobuf.Waterfall

abstract class BaseBannerAd(
    @JvmField val request: AdRequestParams,
    @JvmField val adContext: AdContext,
    @JvmField val adsFormat: AdsFormat,
    @JvmField val unit: Waterfall.Configuration.AdUnit,
    @JvmField val customEventLoader: PlayerEventHandler,
) : AdResponseHolder() {
    abstract fun getAdView(): View?
    abstract override fun load(context: Context?, listener: AdEventListener)
}
