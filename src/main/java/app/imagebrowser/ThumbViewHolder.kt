/*
 * Row holder for kind 0 thumbnail cells; its binding is created once from the row view.
 */
package app.imagebrowser

import android.view.View
import app.binding.ImageItemBinding
import app.loadmore.ItemViewHolder

class ThumbViewHolder internal constructor(itemView: View) : ItemViewHolder(itemView) {
    val binding: ImageItemBinding = ImageItemBinding.bindSecondary(itemView)
}
