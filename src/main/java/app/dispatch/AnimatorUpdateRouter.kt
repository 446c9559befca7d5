/*
 * Applies each frame of a ValueAnimator to one target, with the kind fixed at construction
 * choosing both the type target must have and how the frame is used. On every update
 * onAnimationUpdate casts target to that type. It then either hands the animator to a static
 * helper or writes animatedFraction or a Float animatedValue straight into an alpha, progress,
 * scrim colour, clip radius or field. Neither target nor kind ever changes, so a mismatched pair
 * throws ClassCastException on the first frame, not at construction.
 */
package app.dispatch

import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.core.graphics.ColorUtils
import androidx.drawerlayout.widget.DrawerLayout

import com.google.android.material.internal.ClippableRoundedCornerLayout

import io.bidmachine.media3.ui.DefaultTimeBar

import yads.br
import yads.gr

class AnimatorUpdateRouter(
    val target: Any,
    val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> (target as br).a(animator)
            1 -> (target as gr).a(animator)
            2 -> {
                val drawable = target as com.airbnb.lottie.LottieDrawable
                // When ENABLED, only a redraw is requested. Otherwise the current value of c is
                // pushed through p_3, and nothing happens if p_3 is null.
                // (Served Lottie keeps the composition layer private and pushes the progress from
                // its own listener, so this branch redraws in both cases.)
                if (drawable.asyncUpdates == com.airbnb.lottie.AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf()
                } else {
                    drawable.invalidateSelf()
                }
            }

            3 -> {
                // Fades only the alpha of the fixed colour. The start is that colour's own alpha
                // and the end is 0, so fraction 0 gives the full starting scrim, fraction 1 gives
                // a fully transparent one, and the RGB part never changes.
                val animatedValue: Int = com.google.android.material.animation.AnimationUtils.lerp(
                    android.graphics.Color.alpha(-1728053248),
                    0,
                    animator.animatedFraction
                )
                (target as DrawerLayout).setScrimColor(ColorUtils.setAlphaComponent(-1728053248, animatedValue))
            }

            // Kinds 4, 5, 6, 11, 12, 13 and the fallback need the animator to produce Float
            // values; an Int or other evaluator fails the cast.
            4 -> (target as DrawerArrowDrawable).setProgress((animator.animatedValue as Float))
            5 -> (target as com.google.android.material.internal.f_2).a((animator.animatedValue as Float))
            6 -> (target as com.google.android.material.textfield.h_2).d_3.setAlpha((animator.animatedValue as Float))
            7 -> com.mbridge.msdk.config.component.animation.b.b(target as GradientDrawable, animator)
            8 -> com.mbridge.msdk.config.component.animation.b.e(target as TextView, animator)
            9 -> com.mbridge.msdk.config.component.animation.b.d(target as ImageView, animator)
            10 -> com.mbridge.msdk.config.component.animation.b.c(target as View, animator)
            11 -> {
                val bar = target as DefaultTimeBar
                bar.G = (animator.animatedValue as Float)
                bar.invalidate(bar.b)
            }

            12 -> (target as ClippableRoundedCornerLayout).let {
                // The clip bounds are re-read from the layout's current edges each frame, so only
                // the corner radius follows the animation.
                it.updateClipBoundsAndCornerRadius(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), it.bottom.toFloat(), (animator.animatedValue as Float))
            }

            // Rounds to the nearest alpha step: 0.5 gives 127.5 + 0.5 = 128, while the fallback
            // below truncates, turning 0.5 into 127.
            13 -> (target as Drawable).alpha = ((((animator.animatedValue as Float) * 255.0f) + 0.5f).toInt())
            else -> {
                val fadeTarget = target as x7.c
                val floatValue: Float = animator.animatedValue as Float
                fadeTarget.j.setAlpha((255.0f * floatValue).toInt())
                fadeTarget.x = floatValue
            }
        }
    }
}
