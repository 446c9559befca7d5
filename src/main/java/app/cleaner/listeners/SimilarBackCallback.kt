package app.cleaner.listeners

import androidx.activity.OnBackPressedCallback
import com.torreno.cleaner.image.SimilarActivity

/** Back on the similar screen: closes the auto-select menu or asks before leaving a selection. */
class SimilarBackCallback(private val activity: SimilarActivity, private val kind: Int) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        activity.onBackRequested()
    }
}
