/*
 * Holds a SwipeLayoutBinding for a swipeable browser item, and construction throws
 * ClassCastException unless the view is a SwipeableLayout.
 */
package app.imagebrowser

import android.view.View
import app.imagebrowser.binding.SwipeLayoutBinding
import app.loadmore.ItemViewHolder
import com.torreno.cleaner.imageview.browser.SwipeableLayout

/**
 * View holder for a swipeable browser item.
 */
internal class BrowserItemViewHolder(
	itemView: View
) : ItemViewHolder(itemView) {
	val binding = SwipeLayoutBinding(itemView as SwipeableLayout, itemView, 23)
}
