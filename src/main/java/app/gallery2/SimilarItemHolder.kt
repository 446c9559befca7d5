/*
 * Finds the image, keep badge, select button and selection overlay of a similar-photo cell. It
 * packs them with the FixAspectRatioFrameLayout root into a FragmentLayoutBinding, which
 * SimilarItem reads through item, keepBadge, select and selectedOverlay.
 */
package app.gallery2

import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.databinding.FragmentLayoutBinding
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.FixAspectRatioFrameLayout
import com.factory.framework.ui.RoundAspectRatioImageView

class SimilarItemHolder(itemView: View): ItemViewHolder(itemView) {
    val binding: FragmentLayoutBinding

    init {
        // Lookups run in the order item, keepBadge, select, selectedOverlay. missingId moves to
        // each id before its lookup, so the exception names the first view not found and no
        // binding is built.
        var missingId = R.id.item
        var bound: FragmentLayoutBinding? = null
        val item = ViewBindings.findChildViewById<RoundAspectRatioImageView>(itemView, R.id.item)
        if (item != null) {
            missingId = R.id.keepBadge
            val keepBadge = ViewBindings.findChildViewById<ImageView>(itemView, R.id.keepBadge)
            if (keepBadge != null) {
                missingId = R.id.select
                val select = ViewBindings.findChildViewById<ImageView>(itemView, R.id.select)
                if (select != null) {
                    missingId = R.id.selectedOverlay
                    val selectedOverlay = ViewBindings.findChildViewById<View>(itemView, R.id.selectedOverlay)
                    if (selectedOverlay != null) {
                        // The cast throws ClassCastException if the inflated root is any other
                        // view type.
                        bound = FragmentLayoutBinding(
                            itemView as FixAspectRatioFrameLayout,
                            item,
                            keepBadge,
                            select,
                            selectedOverlay
                        )
                    }
                }
            }
        }
        if (bound == null) {
            val resourceName = itemView.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = bound
    }
}
