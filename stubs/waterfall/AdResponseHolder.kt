// Stand-in for a BidMachine waterfall class missing from the decompiled sources: no ads on this machine.
package waterfall

import android.content.Context
import io.bidmachine.ExpirationHandler
import io.bidmachine.protobuf.Waterfall

open class AdResponseHolder : ExpirationHandler.Listener {
    @JvmField var state: Int = 0

    /** The waterfall ad unit this response was loaded for. */
    @JvmField var adUnit: Waterfall.Configuration.AdUnit? = null

    open fun load(context: Context?, listener: AdEventListener) {}

    @JvmField var resultInfo: AdResultInfo? = null
    @JvmField var extras: Any? = null

    open fun setResultInfo(info: AdResultInfo?) {
        resultInfo = info
    }

    /** Runs the task on the calling thread. */
    open fun dispatch(task: Runnable) {
        task.run()
    }

    open fun onPaidEvent(price: Waterfall.Result.EstimatedPrice) {}

    open fun destroy() {}
}
