/*
 * Sets the main image view's height to the view pager's height, then gives DelayedUi a block, with
 * 100L, that loads the current page's image into that view.
 */
package app.imagebrowser

import android.widget.FrameLayout
import app.image.ResultUtils
import app.ui.DelayedUi as ImageUtil

/** Sizes the main image to the pager height, then loads the current page's image into it. */
class BrowserTask(
    private val controller: AlbumBarPresenter,
) : () -> Unit {
    override fun invoke() {
        val activity = controller.activity
        val binding = activity.binding
        val viewPagerHeight = binding.viewPager.height
        // A height of zero or less means the pager has no size yet, so the image is neither sized
        // nor loaded and the enter animation starts instead.
        if (viewPagerHeight <= 0) {
            controller.startEnterAnimation()
            return
        }

        val mainImageLayoutParams = binding.imageView.layoutParams as FrameLayout.LayoutParams
        mainImageLayoutParams.height = viewPagerHeight
        binding.imageView.layoutParams = mainImageLayoutParams

        ImageUtil.runDelayedOnUi(activity, 100L) {
            val image = activity.items.getOrNull(activity.binding.viewPager.currentItem) ?: return@runDelayedOnUi
            val uri = image.contentUri ?: return@runDelayedOnUi
            ResultUtils.loadImage(activity.binding.imageView, uri.toString())
        }
    }
}
