package app.cleaner.listeners

import android.app.Activity
import androidx.activity.OnBackPressedCallback

/** Kind 1: Back on the main tab host sends the app to the background instead of closing it. */
class BackPressListener(private val activity: Activity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (kind) {
            1 -> activity.moveTaskToBack(true)
            else -> activity.finish()
        }
    }
}
