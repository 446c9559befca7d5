/*
 * Finds the three required child views of a photo-select cell and wraps them, together with the
 * FrameLayout root, in a MultiRoleHelper. It throws at construction if any of these views is
 * absent.
 */
package app.gallery2

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.core.MultiRoleHelper
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView

class ImageSelectHolder (itemView: View) : ItemViewHolder(itemView) {
    val binding: MultiRoleHelper

    init {
        // missingId is moved to each id just before its lookup. The exception therefore names the
        // first id not found, checked in the order coverIV, imageIv, select.
        var missingId = R.id.coverIV
        var bound: MultiRoleHelper? = null
        val coverIV = ViewBindings.findChildViewById<RoundAspectRatioImageView>(itemView, R.id.coverIV)
        if (coverIV != null) {
            missingId = R.id.imageIv
            val imageIv = ViewBindings.findChildViewById<RoundAspectRatioImageView>(itemView, R.id.imageIv)
            if (imageIv != null) {
                missingId = R.id.select
                val select = ViewBindings.findChildViewById<ImageView>(itemView, R.id.select)
                if (select != null) {
                    // The cast throws ClassCastException if the inflated root is not a
                    // FrameLayout.
                    bound = MultiRoleHelper(23, itemView as FrameLayout, coverIV, imageIv, select)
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
