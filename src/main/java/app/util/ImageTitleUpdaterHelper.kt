package app.util

import androidx.fragment.app.FragmentActivity
import app.ui.DelayedUi

/** The browser's delayed step on the main thread, as ThumbLayoutTask names it. */
object ImageTitleUpdaterHelper {
    @JvmStatic
    fun delay(activity: FragmentActivity, delayMs: Long, block: () -> Unit) {
        DelayedUi.runDelayedOnUi(activity, delayMs, block)
    }
}
