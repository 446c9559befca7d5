package callbacks

import appcontext.AppContextHolder
import com.torreno.cleaner.main.MainFragment
import com.torreno.cleaner.main.ShufflePhotoFragment
import com.torreno.cleaner.main.ShuffleVideoFragment
import java.io.File

/**
 * One Runnable shared by several posted callbacks; [kind] selects the body.
 * 13: the home screen shows the similar-scan progress (MainFragment.counter, a percent).
 * (Kinds 14 and 15 are the shuffle pages' empty-set callbacks and 25 the rewarded-ad holder's
 * retry; their bodies live with those screens.)
 */
class ActionCallback(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (target as MainFragment).showScanProgress()
            // Every photo (14) or video (15) was shown once: the shown-history and the empty
            // current batch are dropped so the next batch starts a new round, and the batch check
            // runs again.
            14 -> {
                File(AppContextHolder.AppContext.filesDir, "shuffle_image_set").delete()
                File(AppContextHolder.AppContext.filesDir, "shuffle_image_set_current").delete()
                (target as ShufflePhotoFragment).showLimitDialogIfNeeded()
            }
            15 -> {
                File(AppContextHolder.AppContext.filesDir, "shuffle_video_set").delete()
                File(AppContextHolder.AppContext.filesDir, "shuffle_video_set_current").delete()
                (target as ShuffleVideoFragment).checkShowLimit()
            }
            else -> Unit
        }
    }
}
