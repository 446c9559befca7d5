// Stand-in for BidMachine rendering's MediaPlayer-backed VideoPlayer (a renamed internal): never plays.
package app.video

import adparams.ErrorInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Here isReady is fixed at false and reportError does nothing.
 */
open class VideoPlayer {
    @JvmField
    var prepared: Boolean = false

    @JvmField
    val released = AtomicBoolean(false)

    @JvmField
    var errorHandler: ErrorHandler? = null

    open fun reportError(error: ErrorInfo) {}

    open fun isReady(): Boolean = false

    open class ErrorHandler(@JvmField val callback: Callback)

    interface Callback {
        fun onPlayerError(error: ErrorInfo)
    }
}
