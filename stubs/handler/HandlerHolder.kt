// Stand-in for BidMachine rendering's main Handler holder (renamed handler.HandlerHolder).
package handler

import android.os.Handler
import android.os.Looper

object HandlerHolder {
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
