/*
 * Row holder that requires its view to be a LegacySwipeableLayout, throwing ClassCastException
 * otherwise, and wraps it once in an Anchor.
 */
package app.imagebrowser

import android.view.View
import app.loadmore.ItemViewHolder
import app.view.Anchor
import com.torreno.cleaner.imageview.browser.LegacySwipeableLayout

internal class LegacySwipeHolder(itemView: View) : ItemViewHolder(itemView) {
    val binding: Anchor

    init {
        val swipeView = itemView as LegacySwipeableLayout
        binding = Anchor(swipeView, swipeView, 24)
    }
}
