/*
 * Animator callback for ImageTransition whose mode selects the behaviour: mode 0 ignores end and
 * cancel, while any other mode runs the host's onEnd on end and restarts the host's animation
 * while running is true.
 */
package unnamed

import android.animation.Animator

class AnimationListener(
    private val host: ImageTransition,
    private val mode: Int
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        when (mode) {
            0 -> return
            else -> {
                host.onEnd?.invoke()
                if (host.running) {
                    host.animate()
                }
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (mode) {
            0 -> return
            else -> {
                // Cancel also restarts while running but never calls onEnd.
                if (host.running) {
                    host.animate()
                }
            }
        }
    }

}
