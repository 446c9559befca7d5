/*
 * Looks up the count, cover image and name views of a fold cell once, when the holder is made, and
 * keeps them in a MultiRoleHelper for FoldItem to fill in. A missing view throws when the holder
 * is created, not later at bind.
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

class AlbumViewHolder3(itemView: View) : ItemViewHolder(itemView) {

    val binding: MultiRoleHelper

    init {
        // A missing child view fails with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

        val count = ViewBindings.findChildViewById<TextView>(itemView, R.id.count)
            ?: throw missingView(R.id.count)
        val imageIv = ViewBindings.findChildViewById<RoundAspectRatioImageView>(itemView, R.id.imageIv)
            ?: throw missingView(R.id.imageIv)
        val name = ViewBindings.findChildViewById<TextView>(itemView, R.id.name)
            ?: throw missingView(R.id.name)
        // The root must be a LinearLayout or this cast throws; FoldItem later casts firstView and
        // thirdView to TextView and secondView to RoundAspectRatioImageView.
        binding = MultiRoleHelper(22, itemView as LinearLayout, count, imageIv, name)
    }
}
