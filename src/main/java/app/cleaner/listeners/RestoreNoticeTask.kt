/*
 * Hides the restore notice of SimilarKeptActivity in two steps. Mode 0 fades a visible notice out
 * over 180 ms and schedules mode 1 as the end action. Mode 1 sets the notice to GONE and restores
 * full alpha, so the notice starts opaque the next time it is shown.
 */
package app.cleaner.listeners

import android.view.View
import com.torreno.cleaner.image.SimilarKeptActivity

class RestoreNoticeTask(private val activity: SimilarKeptActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                val notice = activity.binding.restoreNotice
                if (notice.visibility == View.VISIBLE) {
                    activity.binding.restoreNotice.animate().cancel()
                    activity.binding.restoreNotice.animate().alpha(0f).setDuration(180L)
                        .withEndAction(RestoreNoticeTask(activity, 1))
                        .start()
                }
            }
            else -> {
                activity.binding.restoreNotice.visibility = View.GONE
                activity.binding.restoreNotice.alpha = 1f
            }
        }
    }
}
