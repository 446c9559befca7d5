// Stand-in for BidMachine's UI-thread helper (renamed md.ThreadUtils, not served): posts to the main looper.
package md

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val main by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun runOnUiThread(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else main.post(task)
    }
}
