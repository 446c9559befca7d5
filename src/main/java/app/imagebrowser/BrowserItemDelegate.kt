/*
 * Picks a ViewHolder class for one of the image browser's RecyclerView item types and turns any
 * item click into a page selection on the owning ImageBrowserActivity. The same viewType drives
 * three choices: the holder class passed to BaseItemBinder at construction, the cast in
 * resolveView, and the cast in onItemClick.
 */
package app.imagebrowser

import android.view.View
import app.cement.BaseItemBinder
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

/**
 * Click hook for an [ImageBrowserActivity] RecyclerView item.
 *
 * [viewType] selects the holder class; a click on the item selects the clicked page.
 */
class BrowserItemDelegate(
    private val activity: ImageBrowserActivity,
    private val viewType: Int,
) : BaseItemBinder(
    when (viewType) {
        /**
         * viewType 1 to 3 choose their own holder classes; 0 and every other value fall through to
         * ImageCellHolder.
         */
        1 -> PhotoViewHolder::class.java
        2 -> ThumbViewHolder::class.java
        3 -> ThumbnailViewHolder::class.java
        else -> ImageCellHolder::class.java
    },
) {
    // Returns the holder's itemView after casting to the class that matches viewType; a holder of
    // another class throws ClassCastException here. viewType 3 is handled by the else branch.
    override fun resolveView(holder: ItemViewHolder): View = when (viewType) {
        0 -> (holder as ImageCellHolder).itemView
        1 -> (holder as PhotoViewHolder).itemView
        2 -> (holder as ThumbViewHolder).itemView
        else -> (holder as ThumbnailViewHolder).itemView
    }

    // Every branch makes the same call, selectPage(position, 1), so the item's adapter position is
    // the only input that changes the outcome.
    override fun onItemClick(view: View, holder: ItemViewHolder, position: Int, model: ItemModel) {
        when (viewType) {
            0 -> {
                // This bare cast has no other effect than to fail fast with ClassCastException
                // when the holder does not match viewType.
                holder as ImageCellHolder
                activity.selectPage(position, 1)
            }

            1 -> {
                holder as PhotoViewHolder
                activity.selectPage(position, 1)
            }

            2 -> {
                holder as ThumbViewHolder
                activity.selectPage(position, 1)
            }

            else -> {
                holder as ThumbnailViewHolder
                activity.selectPage(position, 1)
            }
        }
    }
}
