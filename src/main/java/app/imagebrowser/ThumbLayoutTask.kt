/*
 * A two-step task for the album bar. Mode 0 copies the pager's measured height onto the image
 * view, falling back to the enter animation when the pager has no height yet, and then schedules
 * mode 1 after 100 ms. Any other mode loads the current page's image into that view.
 */
package app.imagebrowser

import android.widget.FrameLayout
import app.image.ResultUtils as CoroutineUtils
import app.util.ImageTitleUpdaterHelper

class ThumbLayoutTask(
    val presenter: AlbumBarPresenter,
    val mode: Int
) : () -> Unit{
    override fun invoke() {
        when (mode) {
            0 -> {
                val height = presenter.activity.binding.pager.height
                // A height of 0 means the pager has not been laid out yet, so there is nothing to
                // copy.
                if (height <= 0) {
                   presenter.startEnterAnimation()
                    return
                }
                val activity = presenter.activity
                val layoutParams = activity.binding.imageView.layoutParams as FrameLayout.LayoutParams
                layoutParams.height = height
                activity.binding.imageView.layoutParams = layoutParams
                ImageTitleUpdaterHelper.delay(activity, 100L, ThumbLayoutTask(presenter, 1))
            }
            else -> {
                val activity = presenter.activity
                // Stops when the pager's current index is outside items.
                val imageItem =
                    activity.items.getOrNull(activity.binding.pager.currentItem)
                        ?: return
                CoroutineUtils.loadImage(
                    presenter.activity.binding.imageView,
                    imageItem.contentUri.toString(),
                    0,
                    6
                )
                return
            }
        }
    }
}
