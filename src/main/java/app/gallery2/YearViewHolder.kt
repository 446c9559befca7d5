/*
 * Creates the year cell binding by finding the required year TextView when the holder is built. If
 * that view is missing, a NullPointerException names its resource, and the root must be a
 * FrameLayout.
 */
package app.gallery2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R
import app.layouts.Anchor

class YearViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: Anchor = run {
        val year = ViewBindings.findChildViewById<TextView>(itemView, R.id.year)
        if (year == null) {
            val resourceName = itemView.resources.getResourceName(R.id.year)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        Anchor(itemView as FrameLayout, year, 26)
    }
}
