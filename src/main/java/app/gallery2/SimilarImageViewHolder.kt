/*
 * Builds the similar-image cell binding from the FrameLayout root and its required item and select
 * image views, checked in that order. If one is missing, the first one not found is reported by
 * resource name in a NullPointerException when the holder is created.
 */
package app.gallery2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.CellSimilarItemSelectBinding as TypedHolder2

class SimilarImageViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: TypedHolder2 = run {
        // id of the view being looked up, reported if it is missing
        var id = R.id.item
        val item = ViewBindings.findChildViewById<ImageView>(itemView, R.id.item)
        if (item != null) {
            id = R.id.select
            val select = ViewBindings.findChildViewById<ImageView>(itemView, R.id.select)
            if (select != null) {
                // The FrameLayout cast throws ClassCastException for any other root type.
                return@run TypedHolder2(itemView as FrameLayout, item, 22, select)
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
