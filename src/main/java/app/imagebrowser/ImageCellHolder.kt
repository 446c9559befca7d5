/*
 * Holds a thumbnail cell's bound views and its own selection animator, which ImageCellAdapter
 * cancels on recycle.
 */
package app.imagebrowser

import android.view.View
import app.binding.ThumbItemBinding
import app.loadmore.ItemViewHolder

class ImageCellHolder(view: View) : ItemViewHolder(view) {
    val binding = ThumbItemBinding.bind(view)
    val animator = ThumbnailSelectionAnimator()
}
