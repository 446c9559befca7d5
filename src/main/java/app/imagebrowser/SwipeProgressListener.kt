package app.imagebrowser

import android.animation.ValueAnimator
import app.util2.CommonUtils
import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout

/**
 * Swipe progress listener for [LegacySwipeableLayout]: [mode] 0 acts on the delete animation
 * once the absolute progress passes 0.2, any other mode on the like animation once the
 * progress passes 0.2.
 */
class SwipeProgressListener(
    private val parent: LegacySwipeableLayout,
    private val mode: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        when (mode) {
            0 -> {
                val animatedValue = valueAnimator.animatedValue as Float
                // Mode 0 uses the absolute value, so a swipe in either direction past 0.2 hides
                // the delete animation. Both -0.3 and 0.3 hide it.
                if (Math.abs(animatedValue) > 0.2f) {
                    CommonUtils.hide(parent.binding.deleteLottie)
                }
            }

            else -> {
                val animatedValue = valueAnimator.animatedValue as Float
                // Only positive progress counts here: 0.3 hides the like animation, and -0.3 does
                // not.
                if (animatedValue > 0.2f) {
                    CommonUtils.hide(parent.binding.likeLottie)
                }
            }
        }
    }
}
