// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

import android.content.Context
import com.explorestack.protobuf.Struct
import io.bidmachine.AdsFormat
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import util.Logger2

open class WaterfallRequester(
    @JvmField val context: Context,
    @JvmField val format: AdsFormat,
    @JvmField val cache: WaterfallCache,
) {
    @JvmField val loading = AtomicBoolean(false)
    @JvmField val failedLoadCount = AtomicInteger(0)
    @JvmField val logger = Logger2("GAMWaterfallRequester")
    @JvmField var refreshUrl: String? = null
    @JvmField var waterfallId: String? = null
    @JvmField var serverParams: Struct? = null
    @JvmField var requestTimeout: Long = 0L

    open fun onRequestFailed(message: String?) {}

    companion object {
        @JvmField val requestExecutor: Executor = Executors.newSingleThreadExecutor()
    }
}
