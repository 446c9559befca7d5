/*
 * Maps one fixed integer view type, set when the factory is built, to the holder class that wraps
 * each inflated view.
 */
package app.imagebrowser

import android.view.View
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory

/**
 * Creates the view holder for the configured view type.
 */
internal class BrowserViewHolderFactory(private val viewType: Int) : LayoutFactory {
    /**
     * Values 3 and 8 both give LegacySwipeItemHolder, and any value outside 0 to 8, negatives
     * included, gives ImageCellHolder.
     */
    override fun createHolder(view: View): ItemViewHolder = when (viewType) {
        0 -> BrowserItemViewHolder(view)
        1 -> PhotoViewHolder(view)
        2 -> ThumbViewHolder(view)
        3 -> LegacySwipeItemHolder(view)
        4 -> LegacySwipeHolder(view)
        5 -> SimilarItemViewHolder(view)
        6 -> ThumbnailViewHolder(view)
        7 -> ImageCellViewHolder(view)
        8 -> LegacySwipeItemHolder(view)
        else -> ImageCellHolder(view)
    }
}
