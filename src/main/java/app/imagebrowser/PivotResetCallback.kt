package app.imagebrowser

import android.widget.FrameLayout
import app.image.ResultUtils
import app.ui.DelayedUi as ImageUtil

/**
 * The legacy album panel's delayed layout step (AlbumSelectionPanel.resetImagePivot): sizes the
 * main image to the pager height, then loads the current page's image into it, as BrowserTask does
 * for the album bar. Before the pager has a height the panel's step is tried again.
 */
class PivotResetCallback(
    private val panel: AlbumSelectionPanel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val activity = panel.activity
        val binding = activity.binding
        val viewPagerHeight = binding.viewPager.height
        if (viewPagerHeight <= 0) {
            panel.resetImagePivot()
            return
        }
        val layoutParams = binding.imageView.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = viewPagerHeight
        binding.imageView.layoutParams = layoutParams
        ImageUtil.runDelayedOnUi(activity, 100L) {
            val image = activity.items.getOrNull(activity.binding.viewPager.currentItem) ?: return@runDelayedOnUi
            val uri = image.contentUri ?: return@runDelayedOnUi
            ResultUtils.loadImage(activity.binding.imageView, uri.toString())
        }
    }
}
