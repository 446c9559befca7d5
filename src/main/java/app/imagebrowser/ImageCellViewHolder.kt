/*
 * Wraps an item view in an AdapterImageListBinding by looking up its border and image children
 * once at construction, so later binds reach them directly. A missing child fails at once with a
 * NullPointerException naming the missing resource.
 */
package app.imagebrowser

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.loadmore.ItemViewHolder
import app.viewbinding.AdapterImageListBinding
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView

class ImageCellViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: AdapterImageListBinding

    init {
        val borderIv = ViewBindings.findChildViewById<ImageView>(itemView, R.id.borderIv)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.borderIv))
        val imageIv = ViewBindings.findChildViewById<RoundAspectRatioImageView>(itemView, R.id.imageIv)
            ?: throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(R.id.imageIv))
        // The cast requires the inflated layout's root to be a FrameLayout; any other root throws
        // ClassCastException here.
        binding = AdapterImageListBinding(itemView as FrameLayout, borderIv, 24, imageIv)
    }
}
