package app.cleaner.listeners

import android.view.View
import com.torreno.cleaner.image.SimilarActivity

/** An auto-select menu row: selects all but the first photo of the first [count] groups. */
class AutoSelectClickListener(
    private val activity: SimilarActivity,
    private val count: Int,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.removeDuplicatesUpTo(count)
    }
}
