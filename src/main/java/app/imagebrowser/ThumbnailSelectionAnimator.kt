/*
 * Animates a thumbnail cell between its unselected and selected layouts. It builds a target state
 * from frame size, image inset and corner radius, then infers the current state from the image's
 * left margin and the cell width. When no animation is requested, or the current state already
 * equals the target, it applies the final styling at once. Otherwise it runs a 160 ms decelerating
 * animation between the two states. The running animator is kept in a field and cancelled at the
 * start of each call, so rapid toggles never leave two animations driving the same cell.
 */
package app.imagebrowser

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.ImageItemBinding
import com.atemd.doggy.cleaner.R
import io.bidmachine.l2_2
import kotlin.jvm.internal.Ref

/**
 * Animates the square selection frame around a thumbnail cell.
 *
 * 浏览页缩略图选中框动画器。
 *
 * Thumbnail frame math:
 * - Unselected photo: no outer frame, 24dp cell, 6dp rounded image.
 * - Selected photo: 31dp frame around a 25dp photo, 3dp gap, 3dp rounded image.
 */
class ThumbnailSelectionAnimator {
    var animator: ValueAnimator? = null

    fun animateSelection(itemView: View, binding: ImageItemBinding, selected: Boolean, animate: Boolean) {
        // Stops an earlier animation so its updates cannot overwrite the new target state.
        animator?.cancel()
        val targetFrame = if (selected) l2_2.l(31) else l2_2.l(24)
        val targetInset = if (selected) l2_2.l(3) else 0
        val targetRadius = if (selected) l2_2.m(3).toFloat() else l2_2.m(6).toFloat()
        val targetState = ThumbSelectionLayoutState(targetFrame, targetInset, targetRadius)

        // The background and scale type are applied before either branch, so they change at once
        // even when the sizes animate.
        itemView.setBackgroundResource(if (selected) R.drawable.bg_thumb_selected_frame else R.color.transparent)
        binding.photoImage.scaleType = ImageView.ScaleType.CENTER_CROP
        if (!animate) {
            ImageBrowserHelper.styleThumbCell(itemView, binding, selected)
            return
        }

        // A positive left margin is read as the selected state, and the starting radius is chosen
        // from that. A cell with margin 0 starts from the unselected radius.
        val currentMargin = (binding.photoImage.layoutParams as? FrameLayout.LayoutParams)?.leftMargin ?: 0
        // A non-positive layout width, such as -1 for match_parent or -2 for wrap_content, falls
        // back to the unselected size.
        val viewSize = itemView.layoutParams?.width?.takeIf { it > 0 } ?: l2_2.l(24)
        val currentRadius = if (currentMargin > 0) l2_2.m(3).toFloat() else l2_2.m(6).toFloat()
        val currentState = ThumbSelectionLayoutState(viewSize, currentMargin, currentRadius)
        // Skips the animation when nothing would change, which also happens when the same
        // selection is applied twice.
        if (currentState == targetState) {
            ImageBrowserHelper.styleThumbCell(itemView, binding, selected)
            return
        }

        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 160L
            interpolator = DecelerateInterpolator()
            addUpdateListener(ImageExpandAnimationListener(itemView, binding, currentState, targetState))
            addListener(AnimationEndListener(Ref.BooleanRef(), this@ThumbnailSelectionAnimator, itemView, binding, selected))
            start()
        }
    }
}
