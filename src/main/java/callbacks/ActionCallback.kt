package callbacks

import android.view.animation.DecelerateInterpolator
import com.torreno.cleaner.main.MainFragment
import com.torreno.cleaner.year.YearReviewActivity
import io.bidmachine.l2_2

/**
 * One Runnable shared by several posted callbacks; [kind] selects the body.
 * 13: the home screen shows the similar-scan progress (MainFragment.counter, a percent).
 * 27: the year review's photo cards slide in from their start offsets and fade in, one after another.
 * (Kinds 14 and 15 are the shuffle pages' empty-set callbacks and 25 the rewarded-ad holder's
 * retry; their bodies live with those screens.)
 */
class ActionCallback(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            13 -> (target as MainFragment).showScanProgress()
            27 -> {
                val activity = target as YearReviewActivity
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
            else -> Unit
        }
    }
}
