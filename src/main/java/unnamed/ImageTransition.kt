/*
 * Animates an ImageView from its current translation, scale and alpha to configured targets,
 * either at once or through an AnimatorSet. Callers set the end values, duration and interpolator
 * before calling animate. The set's listener is an AnimationListener in mode 0, so finishing
 * triggers neither onEnd nor a repeat.
 */
package unnamed

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.BaseInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import app.dispatch.DispatchFunction0

class ImageTransition(
    val target: ImageView
) {
    internal var onEnd: DispatchFunction0? = null

    var pivotX = 0f
    var pivotY = 0f
    var startScaleX = 1f
    var startScaleY = 1f
    var endScaleX = 1f
    var endScaleY = 1f
    var useInstantTransform = false
    /**
     * The end targets default to the view's values at construction, so animating without changing
     * them returns the view to where it was then.
     */
    var endScaleXTarget = target.scaleX
    var endScaleYTarget = target.scaleY
    var endTranslationX = target.translationX
    var endTranslationY = target.translationY
    var endAlpha = target.alpha
    var running = false

    var duration = 300L
    var interpolator: BaseInterpolator = LinearInterpolator()
    /**
     * Copied once at construction, so it stays 300 even if duration is changed later.
     */
    var startDelay = duration

    fun animate() {
        // Instant mode applies the five targets directly and attaches no listener, so nothing
        // follows it.
        if (useInstantTransform) {
            target.translationX = endTranslationX
            target.translationY = endTranslationY
            target.scaleX = endScaleXTarget
            target.scaleY = endScaleYTarget
            target.alpha = endAlpha
        } else {
            val translationX = ObjectAnimator.ofFloat(target, View.TRANSLATION_X, target.translationX, endTranslationX)
            val translationY = ObjectAnimator.ofFloat(target, View.TRANSLATION_Y, target.translationY, endTranslationY)
            val scaleX = ObjectAnimator.ofFloat(target, View.SCALE_X, target.scaleX, endScaleXTarget)
            val scaleY = ObjectAnimator.ofFloat(target, View.SCALE_Y, target.scaleY, endScaleYTarget)
            val alpha = ObjectAnimator.ofFloat(target, View.ALPHA, target.alpha, endAlpha)

            val animatorSet = AnimatorSet().apply {
                playTogether(translationX, translationY, scaleX, scaleY, alpha)
                duration = this@ImageTransition.duration
                interpolator = this@ImageTransition.interpolator
                addListener(AnimationListener(this@ImageTransition, 0))
            }

            animatorSet.start()
        }
    }
}
