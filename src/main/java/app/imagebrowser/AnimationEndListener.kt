/*
 * Clears the animator reference when a thumbnail animation ends, and restyles the cell only if the
 * animation ran to completion.
 */
package app.imagebrowser

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.binding.ThumbItemBinding
import kotlin.jvm.internal.Ref

class AnimationEndListener(
    val canceled: Ref.BooleanRef,
    val holder: ThumbnailSelectionAnimator,
    val view: View,
    val albumItem: ThumbItemBinding,
    val flag: Boolean
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.animator = null
        if (!canceled.element) {
            ImageBrowserHelper.styleThumbCell(view, albumItem, flag)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Android calls onAnimationCancel before onAnimationEnd, so this flag is set in time for
        // the end check.
        canceled.element = true
    }
}
