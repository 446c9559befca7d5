package app.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Animator end handling of the app's views, [kind] picking the target. Kind 14: the year-review
 * floating view, once shrunk and faded out after its close tap, is hidden.
 */
class AnimatorCallback(@JvmField val target: Any, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 14) (target as View).visibility = View.GONE
    }
}
