// Stand-in for BidMachine rendering's UI-thread helper (renamed core.UiThread): posts to the main looper.
package core

import android.os.Handler
import android.os.Looper

object UiThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun post(runnable: Runnable) {
        handler.post(runnable)
    }
}
