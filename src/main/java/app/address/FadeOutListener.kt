package app.address

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.PopupWindow

/**
 * End of the media detail popup's fade-out (kind 0, target a BackgroundBinding of kind 0): the
 * popup window is dismissed if it is still showing.
 */
class FadeOutListener(@JvmField val target: Any?, @JvmField val kind: Int) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val popup = (target as BackgroundBinding).popup as PopupWindow
        if (popup.isShowing) {
            popup.dismiss()
        }
    }
}
