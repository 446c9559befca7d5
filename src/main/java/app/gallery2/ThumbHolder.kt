/*
 * Holds a thumbnail cell whose only required child is the item image, wrapped with the root in an
 * Anchor.
 */
package app.gallery2

import android.view.View
import androidx.viewbinding.ViewBindings
import app.anchor.Anchor
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.FixAspectRatioFrameLayout
import com.factory.framework.ui.RoundAspectRatioImageView

class ThumbHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: Anchor

    init {
        val item = ViewBindings.findChildViewById<RoundAspectRatioImageView>(itemView, R.id.item)
        // A missing image view throws at construction, naming its id, before any binding exists.
        if (item == null) {
            val resourceName = itemView.resources.getResourceName(R.id.item)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = Anchor(itemView as FixAspectRatioFrameLayout, item, 25)
    }
}
