/*
 * Routes Animator callbacks to one of four targets chosen by kind: 0 is an SVGAImageView behind a
 * WeakReference, 1 a LottieAnimationView, 2 a no-argument function, and any other value a
 * TouchCloseLayout. The target is stored untyped and cast in every callback, so the caller must
 * pair each kind with the matching object or the cast throws ClassCastException. Only the
 * secondary constructor builds kind 0, and it wraps the view weakly itself.
 */
package animation.render

import android.animation.Animator
import app.util2.CommonUtils
import com.airbnb.lottie.LottieAnimationView
import com.flyjingfish.openimagelib.widget.TouchCloseLayout
import com.opensource.svgaplayer.SVGAImageView
import java.lang.ref.WeakReference

class AnimatorAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : android.animation.Animator.AnimatorListener {

    constructor(view: SVGAImageView) : this(
        target = WeakReference(view),
        kind = 0
    )

    override fun onAnimationStart(animation: android.animation.Animator) {
        when (kind) {
            0 -> {
                val ref = target as WeakReference<SVGAImageView>
                if (ref.get() != null) {
                    SVGAImageView.n
                }
            }
        }
    }

    override fun onAnimationEnd(animation: android.animation.Animator) {
        when (kind) {
            0 -> {
                val ref = target as WeakReference<SVGAImageView>
                // A collected view ends the callback without effect.
                val imageView = ref.get() ?: return
                SVGAImageView.b(imageView, animation)
            }
            1 -> {
                val lottieView = target as LottieAnimationView
                CommonUtils.onAnimationFinished(lottieView)
            }
            2 -> {
                // The function's return value is ignored.
                val action = target as () -> Any?
                action()
            }
            else -> {
                // Any kind other than 0, 1 or 2 reaches this branch; ending calls layout.h.e(1f)
                // before h.f(), whereas cancelling only calls h.f().
                val layout = target as TouchCloseLayout
                layout.h.e(1f)
                layout.h.f()
            }
        }
    }

    override fun onAnimationCancel(animation: android.animation.Animator) {
        when (kind) {
            0 -> {
                val ref = target as WeakReference<SVGAImageView>
                if (ref.get() != null) {
                    SVGAImageView.n
                }
            }
            // Cancelling a kind 2 animation never runs its function.
            1, 2 -> {}
            else -> {
                val layout = target as TouchCloseLayout
                layout.h.f()
            }
        }
    }

    override fun onAnimationRepeat(animation: android.animation.Animator) {
        when (kind) {
            0 -> {
                val ref = target as WeakReference<SVGAImageView>
                val imageView = ref.get() ?: return
                imageView.callback
            }
        }
    }
}
