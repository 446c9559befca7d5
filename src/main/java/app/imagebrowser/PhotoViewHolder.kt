/*
 * Wraps an item view and binds ImageItemBinding to it once, when the holder is created.
 */
package app.imagebrowser

import android.view.View
import app.binding.ImageItemBinding
import app.loadmore.ItemViewHolder

class PhotoViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: ImageItemBinding = ImageItemBinding.bind(itemView)
}
