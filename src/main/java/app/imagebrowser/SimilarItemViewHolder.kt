/*
 * Holds a SwipeLayoutBinding for a similar-image item, and construction throws ClassCastException
 * unless the view is a SwipeableLayout.
 */
package app.imagebrowser

import android.view.View
import app.imagebrowser.binding.SwipeLayoutBinding
import app.loadmore.ItemViewHolder
import com.torreno.cleaner.imageview.browser.SwipeableLayout

/**
 * View holder for a swipeable similar-image item.
 */
internal class SimilarItemViewHolder(itemView: View) : ItemViewHolder(itemView) {
	val binding: SwipeLayoutBinding = SwipeLayoutBinding(itemView as SwipeableLayout, itemView, 23)
}
