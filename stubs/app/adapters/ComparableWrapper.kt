// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package app.adapters

import android.content.Context
import app.version.AdapterVersion
import app.events.PlayerEventHandler
import app.media.util.AdRequestParams
import io.bidmachine.AdsFormat
import io.bidmachine.protobuf.Waterfall
import waterfall.AdResponseHolder
import waterfall.Scheduler

abstract class ComparableWrapper(@JvmField val priority: Int, @JvmField val adapterVersion: AdapterVersion) {
    abstract fun isAvailable(context: Context): Boolean
    abstract fun initialize(context: Context)
    abstract fun getVersion(): AdapterVersion
    abstract fun createAd(
        request: AdRequestParams,
        scheduler: Scheduler,
        adsFormat: AdsFormat,
        adUnit: Waterfall.Configuration.AdUnit,
        customEventLoader: PlayerEventHandler,
    ): AdResponseHolder?
}
