/*
 * Does the same lookup as the other album holders for the albumName and bubbleCount views,
 * throwing a NullPointerException with the resource name if either is absent; FolderItem casts its
 * holder to this type.
 */
package app.gallery2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.TextPairBinding
import com.atemd.doggy.cleaner.R
import app.loadmore.ItemViewHolder

class AlbumDarkViewHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: TextPairBinding

    init {
        val albumName = ViewBindings.findChildViewById<TextView>(itemView, R.id.albumName)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.albumName),
            )
        val bubbleCount = ViewBindings.findChildViewById<TextView>(itemView, R.id.bubbleCount)
            ?: throw NullPointerException(
                "Missing required view with ID: " + itemView.resources.getResourceName(R.id.bubbleCount),
            )
        // Requires a FrameLayout root; passes 1 as the last TextPairBinding argument, where the
        // plain and cell holders pass 0 and 2.
        binding = TextPairBinding(itemView as FrameLayout, albumName, bubbleCount, 1)
    }
}
