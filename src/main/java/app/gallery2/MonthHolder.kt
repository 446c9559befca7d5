/*
 * Looks up the count badge, progress badge and thumbnail of a month cell and packs them with the
 * LinearLayout root into a MultiRoleHelper. It throws a NullPointerException naming the first
 * missing view.
 */
package app.gallery2

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.core.MultiRoleHelper
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView
import com.torreno.cleaner.common.widget.MonthProgressBadgeView

class MonthHolder (itemView: View) : ItemViewHolder(itemView) {
    val binding: MultiRoleHelper

    init {
        // missingId always holds the id about to be looked up, in the order countBadge,
        // progressBadge, thumbImage. If a lookup fails, it names that view in the exception.
        var missingId = R.id.countBadge
        var bound: MultiRoleHelper? = null
        val countBadge = ViewBindings.findChildViewById<TextView>(itemView, R.id.countBadge)
        if (countBadge != null) {
            missingId = R.id.progressBadge
            val progressBadge = ViewBindings.findChildViewById<MonthProgressBadgeView>(itemView, R.id.progressBadge)
            if (progressBadge != null) {
                missingId = R.id.thumbImage
                val thumbImage = ViewBindings.findChildViewById<RoundAspectRatioImageView>(itemView, R.id.thumbImage)
                if (thumbImage != null) {
                    // The cast throws ClassCastException when the layout's root is not a
                    // LinearLayout.
                    bound = MultiRoleHelper(24, itemView as LinearLayout, countBadge, progressBadge, thumbImage)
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
