/*
 * Looks up the photo cell's four required children (duration, item, select and size) in that order
 * when the holder is created. It wraps them, together with the FixAspectRatioFrameLayout root, in
 * a FragmentLayoutBinding. The first view that is missing stops the chain and is reported by
 * resource name in a NullPointerException.
 */
package app.gallery2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.FragmentLayoutBinding
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.FixAspectRatioFrameLayout

class PhotoSelectViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: FragmentLayoutBinding = run {
        // id of the view being looked up, reported if it is missing
        var id = R.id.duration
        val duration = ViewBindings.findChildViewById<TextView>(itemView, R.id.duration)
        if (duration != null) {
            id = R.id.item
            val item = ViewBindings.findChildViewById<ImageView>(itemView, R.id.item)
            if (item != null) {
                id = R.id.select
                val select = ViewBindings.findChildViewById<ImageView>(itemView, R.id.select)
                if (select != null) {
                    id = R.id.size
                    val size = ViewBindings.findChildViewById<TextView>(itemView, R.id.size)
                    if (size != null) {
                        // Casting the root to FixAspectRatioFrameLayout throws ClassCastException
                        // if the layout's root is another type.
                        return@run FragmentLayoutBinding(
                            itemView as FixAspectRatioFrameLayout, duration, item, select, size, 12
                        )
                    }
                }
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
