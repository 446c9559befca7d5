/*
 * Finds the six child views of a full preview cell once, when the holder is made, and keeps them
 * in a CellFullPreviewItemBinding so binds need no further lookups. Every view is required: a
 * missing one throws a NullPointerException naming its resource.
 */
package app.gallery2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.atemd.doggy.cleaner.databinding.CellFullPreviewItemBinding
import androidx.viewbinding.ViewBindings
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.FixAspectRatioFrameLayout
import com.factory.framework.ui.RoundAspectRatioImageView

class MediaViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: CellFullPreviewItemBinding

    init {
        // A missing child view fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val coverIV = ViewBindings.findChildViewById<ImageView>(itemView, R.id.coverIV)
            ?: throw missingView(R.id.coverIV)
        val duration = ViewBindings.findChildViewById<TextView>(itemView, R.id.duration)
            ?: throw missingView(R.id.duration)
        val flagIv = ViewBindings.findChildViewById<ImageView>(itemView, R.id.flagIv)
            ?: throw missingView(R.id.flagIv)
        val item = ViewBindings.findChildViewById<RoundAspectRatioImageView>(itemView, R.id.item)
            ?: throw missingView(R.id.item)
        // The view with id select is stored under the name selectIV.
        val selectIV = ViewBindings.findChildViewById<ImageView>(itemView, R.id.select)
            ?: throw missingView(R.id.select)
        val selectIndexIv = ViewBindings.findChildViewById<ImageView>(itemView, R.id.selectIndexIv)
            ?: throw missingView(R.id.selectIndexIv)
        // The root must be a FixAspectRatioFrameLayout or this cast throws. Four of these
        // arguments are ImageViews, so swapping them would still compile.
        binding = CellFullPreviewItemBinding(
            itemView as FixAspectRatioFrameLayout,
            coverIV,
            duration,
            flagIv,
            item,
            selectIV,
            selectIndexIv,
        )
    }
}
