/*
 * Resolves the row's albumName and bubbleCount text views and bundles them with the root into a
 * TextPairBinding; AlbumItem casts its holder to this type and writes through that binding.
 */
package app.gallery2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.TextPairBinding
import com.atemd.doggy.cleaner.R
import app.loadmore.ItemViewHolder

class AlbumViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: TextPairBinding

    init {
        // Lookups run in declaration order, so a layout lacking both ids reports albumName first.
        val albumName = ViewBindings.findChildViewById<TextView>(itemView, R.id.albumName)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.albumName),
            )
        val bubbleCount = ViewBindings.findChildViewById<TextView>(itemView, R.id.bubbleCount)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.bubbleCount),
            )
        // A root that is not a FrameLayout makes this cast throw; 0 is passed as the last
        // argument.
        binding = TextPairBinding(itemView as FrameLayout, albumName, bubbleCount, 0)
    }
}
