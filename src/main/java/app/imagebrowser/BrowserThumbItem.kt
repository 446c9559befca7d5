/*
 * Builds one cell of the thumbnail strip for an ImageItem in one of two looks chosen by kind.
 * onBind loads the image and draws selection state, while onBindPayloads redraws only that state
 * without reloading the image. Both compare the item with the one at the activity's current
 * position to mark the current cell.
 */
package app.imagebrowser

import android.view.View
import app.image.ResultUtils
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

class BrowserThumbItem(
    private val activity: ImageBrowserActivity,
    private val imageItem: ImageItem,
    private val kind: Int,
) : ItemModel(),
    ImageItemSupplier {
    override fun getImageItem(): ImageItem = imageItem

    /**
     * Returned as the view type, so cells of the two kinds never share recycled holders.
     */
    private val layoutRes: Int
    private val sizeLookup: LayoutFactory

    init {
        // Kind 1 gets the newer layout with factory argument 6; kind 0, like any other value, gets
        // the legacy layout with argument 2.
        when (kind) {
            1 -> {
                layoutRes = R.layout.cell_thumb_image
                sizeLookup = BrowserViewHolderFactory(6)
            }
            else -> {
                layoutRes = R.layout.cell_thumb_image_legacy
                sizeLookup = BrowserViewHolderFactory(2)
            }
        }
    }

    override fun getType(): Int {
        return layoutRes
    }

    override fun createViewHolderCreator(): LayoutFactory {
        return when (kind) {
            0 -> sizeLookup
            else -> sizeLookup
        }
    }

    override fun onBind(holder: ItemViewHolder) {
        when (kind) {
            // Kind 0 pairs with the legacy layout and binds through ThumbViewHolder; other kinds
            // bind through ThumbnailViewHolder.
            0 -> {
                val thumbHolder = holder as ThumbViewHolder
                super.onBind(thumbHolder)
                ResultUtils.loadImage(
                    thumbHolder.binding.imageIv,
                    imageItem.contentUri.toString(),
                    0,
                    6,
                )
                bindThumb(thumbHolder)
            }
            else -> {
                val thumbnailHolder = holder as ThumbnailViewHolder
                super.onBind(thumbnailHolder)
                ResultUtils.loadImage(
                    thumbnailHolder.binding.imageIv,
                    imageItem.contentUri.toString(),
                    0,
                    6,
                )
                // A full bind draws selection without animation, so a freshly shown cell goes
                // straight to its state.
                bindSelection(thumbnailHolder, false)
            }
        }
    }

    /**
     * Payload contents are ignored: any partial update re-applies selection and border state only,
     * and for kind 1 animates the change.
     */
    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        when (kind) {
            0 -> {
                val thumbHolder = holder as ThumbViewHolder
                bindThumb(thumbHolder)
            }
            else -> {
                val thumbnailHolder = holder as ThumbnailViewHolder
                bindSelection(thumbnailHolder, true)
            }
        }
    }

    override fun onRecycled(holder: ItemViewHolder) {
        when (kind) {
            1 -> {
                val thumbnailHolder = holder as ThumbnailViewHolder
                // Cancelling and dropping the animator keeps a running selection animation from
                // touching a holder that is reused for another item.
                thumbnailHolder.helper.animator?.cancel()
                thumbnailHolder.helper.animator = null
            }
            else -> super.onRecycled(holder)
        }
    }

    private fun bindSelection(holder: ThumbnailViewHolder, animate: Boolean) {
        // getOrNull gives null when currentPosition is outside items, so no cell is marked current
        // then.
        val currentItem = activity.items.getOrNull(activity.currentPosition)
        val isCurrent = currentItem == imageItem
        val helper = holder.helper
        helper.animateSelection(
            holder.itemView,
            holder.binding,
            isCurrent,
            animate,
        )
        holder.binding.borderImage.setImageResource(
            when (isCurrent) {
                true -> R.drawable.bg_thumb_selected_border
                else -> R.color.transparent
            },
        )
        // The delete overlay and button show only for selected items, the button copying the
        // overlay's visibility.
        holder.binding.deleteOverlay.visibility = if (imageItem.selected) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.binding.deleteButton.visibility = holder.binding.deleteOverlay.visibility
    }

    private fun bindThumb(holder: ThumbViewHolder) {
        holder.binding.deleteOverlay.visibility = if (imageItem.selected) View.VISIBLE else View.GONE
        holder.binding.deleteButton.visibility = if (imageItem.selected) View.VISIBLE else View.GONE
        val currentItem = activity.items.getOrNull(activity.currentPosition)
        holder.binding.borderImage.setImageResource(
            when {
                currentItem == imageItem -> R.drawable.btn_stroke_select_round6
                imageItem.selected -> R.drawable.btn_stroke_delete_round6
                else -> R.color.transparent
            },
        )
    }
}
