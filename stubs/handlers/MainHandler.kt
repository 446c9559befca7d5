// Stand-in for BidMachine rendering's main-thread Handler holder (renamed handlers.MainHandler).
package handlers

import android.os.Handler
import android.os.Looper

object MainHandler {
    @JvmStatic
    val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
}
