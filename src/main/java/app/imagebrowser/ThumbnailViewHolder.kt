/*
 * Binds a thumbnail item view and gives each holder its own ThumbnailSelectionAnimator.
 */
package app.imagebrowser

import android.view.View
import app.binding.ImageItemBinding
import app.loadmore.ItemViewHolder

/**
 * View holder for a thumbnail item.
 */
internal class ThumbnailViewHolder(itemView: View) : ItemViewHolder(itemView) {
	val binding = ImageItemBinding.bind(itemView)
	val helper = ThumbnailSelectionAnimator()
}
