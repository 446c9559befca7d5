package callbacks

import android.view.animation.DecelerateInterpolator
import appcontext.AppContextHolder
import io.bidmachine.l2_2
import prefs.Prefs
import java.io.File

/**
 * One Runnable shared by several posted callbacks; [kind] selects the body.
 * Kinds 13 and 27 reach their screens (MainFragment, YearReviewActivity) through ScanProgressHost and
 * YearCardsHost, as 14/15 do through ShuffleRoundHost.
 * 13: the home screen shows the similar-scan progress (MainFragment.counter, a percent).
 * 27: the year review's photo cards slide in from their start offsets and fade in, one after another.
 * 14 and 15: the shuffle pages' photo and video sets are used up (see below).
 * (Kind 25, the rewarded-ad holder's retry, lives with that holder.)
 */
class ActionCallback(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (target as ScanProgressHost).showScanProgress()
            27 -> {
                val activity = target as YearCardsHost
                activity.cardViews.forEachIndexed { index, card ->
                    val spec = activity.photoSpecs.getOrNull(index) ?: return@forEachIndexed
                    card.translationX = l2_2.l(spec.startOffsetX.toInt()).toFloat()
                    card.translationY = l2_2.l(spec.startOffsetY.toInt()).toFloat()
                    card.animate()
                        .alpha(1f)
                        .translationX(0f)
                        .translationY(0f)
                        .setStartDelay(index * 80L)
                        .setDuration(500L)
                        .setInterpolator(DecelerateInterpolator())
                        .start()
                }
            }
            // Every photo (14) or video (15) was shown once: the shown-history and the empty
            // current batch are dropped so the next batch starts a new round. The empty load has
            // counted the batch the user asked for, so its count goes to the new round's batch,
            // which the tab loads once its empty page is selected.
            14 -> {
                File(AppContextHolder.AppContext.filesDir, "shuffle_image_set").delete()
                File(AppContextHolder.AppContext.filesDir, "shuffle_image_set_current").delete()
                newRound()
            }
            15 -> {
                File(AppContextHolder.AppContext.filesDir, "shuffle_video_set").delete()
                File(AppContextHolder.AppContext.filesDir, "shuffle_video_set_current").delete()
                newRound()
            }
            else -> Unit
        }
    }

    private fun newRound() {
        val count = Prefs.prefs.getInt("_shuffle_key_daily_show_count", 0)
        Prefs.putInt((count - 1).coerceAtLeast(0), "_shuffle_key_daily_show_count")
        (target as ShuffleRoundHost).startNewRound()
    }
}
