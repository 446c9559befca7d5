package app.ui

import androidx.fragment.app.FragmentActivity
import app.thread.ActivityHandler

/** Runs [block] on the activity's main thread after [delayMs] (the image browser's layout retries). */
fun FragmentActivity.runDelayedOnUi(delayMs: Long, block: () -> Unit) {
    DelayedUi.runDelayedOnUi(this, delayMs, block)
}

/** The delayed-UI helper the browser files call statically (R8 merged it into app.util.ImageUtil). */
object DelayedUi {
    @JvmStatic
    fun runDelayedOnUi(activity: FragmentActivity, delayMs: Long, block: () -> Unit) {
        ActivityHandler(activity).postDelayed(Runnable { block() }, delayMs)
    }
}
