package imagebrowser

import android.os.Handler
import android.os.Looper

/**
 * Runs the image browser's delayed page work on the main thread. [registeredListeners] holds the
 * listeners that wait on it; [cancel] drops every run still queued (the screen calls it, then
 * clears the listeners, in onDestroy).
 */
open class BrowserScheduler {
    private val handler = Handler(Looper.getMainLooper())
    val registeredListeners = ArrayList<Any>()

    fun schedule(delayMillis: Long, task: Runnable) {
        handler.postDelayed(task, delayMillis)
    }

    fun cancel() {
        // The handler is this scheduler's own, so only its runs are removed.
        handler.removeCallbacksAndMessages(null)
    }
}
