/*
 * Animates a thumbnail row item between two layout states on each ValueAnimator frame. Width,
 * content inset and corner radius are interpolated linearly from startRect to endRect by the
 * animator's Float value. Height and end margin are set to the same fixed values on every frame.
 * The image and the delete overlay both get the same inset on all four sides, so the overlay keeps
 * covering the image.
 */
package app.imagebrowser

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import app.binding.ImageItemBinding
import io.bidmachine.l2_2

class ImageExpandAnimationListener(
    private val itemView: View,
    private val binding: ImageItemBinding,
    private val startRect: ThumbSelectionLayoutState,
    private val endRect: ThumbSelectionLayoutState
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The cast requires the animator to produce Float values.
        val progress = valueAnimator.animatedValue as Float
        // Progress 0.25 between widths 100 and 200 gives 100 + 100 × 0.25 = 125. Width and inset
        // are truncated to Int, while the radius stays fractional.
        val width =
            (startRect.widthPx + (endRect.widthPx - startRect.widthPx) * progress).toInt()
        val contentMarginPx =
            (startRect.insetPx + (endRect.insetPx - startRect.insetPx) * progress).toInt()
        val cornerRadiusPx =
            startRect.radiusPx + (endRect.radiusPx - startRect.radiusPx) * progress
        val itemParams = itemView.layoutParams as ViewGroup.MarginLayoutParams
        itemParams.width = width
        itemParams.height = l2_2.l(31)
        itemParams.marginEnd = l2_2.l(4)
        itemView.layoutParams = itemParams
        val photoParams =
            binding.imageIv.layoutParams as FrameLayout.LayoutParams
        photoParams.width = -1
        photoParams.height = -1
        photoParams.gravity = 17
        photoParams.setMargins(
            contentMarginPx,
            contentMarginPx,
            contentMarginPx,
            contentMarginPx
        )
        binding.imageIv.layoutParams = photoParams
        val overlayParams =
            binding.deleteOverlay.layoutParams as FrameLayout.LayoutParams
        overlayParams.width = -1
        overlayParams.height = -1
        overlayParams.gravity = 17
        overlayParams.setMargins(
            contentMarginPx,
            contentMarginPx,
            contentMarginPx,
            contentMarginPx
        )
        binding.deleteOverlay.layoutParams = overlayParams
        binding.imageIv.let { imageView ->
            imageView.setRoundRadius(cornerRadiusPx)
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        }
    }
}
