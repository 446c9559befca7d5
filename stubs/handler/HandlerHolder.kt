// Stand-in for BidMachine rendering's main Handler holder (renamed handler.HandlerHolder).
package handler

import android.os.Handler
import android.os.Looper

object HandlerHolder {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    /** The same handler, for callers that read it through a getter. */
    @JvmStatic
    fun getHandler(): Handler = handler
}
