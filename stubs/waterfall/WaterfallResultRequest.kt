// Stand-in for a BidMachine GAM waterfall class missing from the decompiled sources: no ads, nothing sent.
package waterfall

import io.bidmachine.protobuf.Waterfall
import java.util.concurrent.Executor

/** The waterfall result is never sent on this machine: there is no server to send it to. */
class WaterfallResultRequest(
    @JvmField val url: String?,
    @JvmField val result: Waterfall.Result,
    @JvmField val timeoutMs: Int,
) {
    private var callback: Any? = null
    private var cancelCallback: Any? = null

    fun setCallback(callback: Any?) {
        this.callback = callback
    }

    fun setCancelCallback(callback: Any?) {
        cancelCallback = callback
    }

    fun request(executor: Executor) {}
}
