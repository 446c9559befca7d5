/*
 * Builds a FragmentLayoutBinding for an item view by looking up four required children in turn:
 * logo, tag, text and viewMark. viewId always holds the id being looked up, so when one is missing
 * the exception names exactly that resource.
 */
package app.imagebrowser

import a8.FragmentLayoutBinding
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.loadmore.ItemViewHolder
import com.atemd.doggy.cleaner.R

class ThumbHolder(
    view: View
) : ItemViewHolder(view) {
    val binding: FragmentLayoutBinding

    init {
        var viewId = R.id.logo

        binding = run {
            val logo = ViewBindings.findChildViewById<ImageView>(view, viewId)
            if (logo != null) {
                viewId = R.id.tag
                val tag = ViewBindings.findChildViewById<TextView>(view, viewId)
                if (tag != null) {
                    viewId = R.id.text
                    val text = ViewBindings.findChildViewById<TextView>(view, viewId)
                    if (text != null) {
                        viewId = R.id.viewMark
                        val mark = ViewBindings.findChildViewById<TextView>(view, viewId)
                        if (mark != null) {
                            // The root cast needs the item view to be a FrameLayout.
                            return@run FragmentLayoutBinding(view as FrameLayout, logo, tag, text, mark, 13)
                        }
                    }
                }
            }
            // getResourceName turns the failing id into its package-qualified name for the
            // message.
            val missingId = view.resources.getResourceName(viewId)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
    }
}
