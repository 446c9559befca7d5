// Stand-in for an R8-merged animator update listener of BidMachine rendering (renamed AnimatorUpdateHandler): fades the drawable in with the animated value.
package animators

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable

open class AnimatorUpdateHandler(@JvmField val target: Any?, @JvmField val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val drawable = target as? Drawable ?: return
        val value = animation.animatedValue as? Float ?: return
        drawable.alpha = (value * 255.0f).toInt().coerceIn(0, 255)
    }
}
