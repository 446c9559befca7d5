package app.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/**
 * Listener of the legacy browser's like/delete Lottie overlays. Kind 1: a played-once overlay is
 * hidden again when its animation ends (or is cancelled), so it does not stay over the photo.
 */
class LottieAnimatorListener(private val view: LottieAnimationView, private val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        if (kind == 1) view.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        if (kind == 1) view.visibility = View.GONE
    }
}
