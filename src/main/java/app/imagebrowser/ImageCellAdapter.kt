/*
 * Binds one image to a thumbnail cell in one of two forms: viewType 0 uses ImageCellHolder with
 * the current layout, and viewType 1 uses PhotoViewHolder with the legacy layout. Both forms load
 * the image from its path. They then draw state from the item's selection flag and from a mark
 * stored in the ImageItemStore preferences under the item's mark key. A payload bind skips the
 * image reload and only redraws that state.
 */
package app.imagebrowser

import android.view.View
import app.data.ImageItemStore
import app.image.loadImage
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem

class ImageCellAdapter(
    private val imageItem: ImageItem,
    private val viewType: Int,
) : ItemModel(), ImageItemSupplier {
    override fun getImageItem(): ImageItem {
        return imageItem
    }

    val layoutRes = if (viewType == 1) {
        R.layout.cell_thumb_image_legacy
    } else {
        R.layout.cell_thumb_image
    }
    /**
     * The factory argument changes together with the layout, so the holder that the factory builds
     * matches the cast in onBind.
     */
    val factory: LayoutFactory = CellHolderFactory(if (viewType == 1) 9 else 8)
    override fun getType(): Int = layoutRes
    override fun createViewHolderCreator(): LayoutFactory = factory

    override fun onBind(holder: ItemViewHolder) {
        when (viewType) {
            0 -> {
                holder as ImageCellHolder
                super.onBind(holder)
                holder.binding.imageIv.loadImage(imageItem.path.toString())
                // A full bind sets the selection without animating, while payload binds pass true.
                updateSelection(holder, false)
            }

            else -> {
                holder as PhotoViewHolder
                super.onBind(holder)
                holder.binding.imageIv.loadImage(imageItem.path.toString())
                bindThumb(holder)
            }
        }
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        when (viewType) {
            0 -> {
                holder as ImageCellHolder
                // There is no super call and no image load here: only the selection and the mark
                // are redrawn, with animation, over the image already shown.
                updateSelection(holder, true)
            }

            else -> {
                holder as PhotoViewHolder
                super.onBindPayloads(holder, payloads)
                bindThumb(holder)
            }
        }
    }

    /**
     * Draws one border, and selection wins over the mark: a selected image whose mark is "1" still
     * shows the select stroke. The mark is the first comma-separated field, e.g. a stored "1,abc"
     * gives "1". With no preferences or no entry the mark is "-1" and the border is transparent.
     */
    fun bindThumb(holder: PhotoViewHolder) {
        // split always returns at least one element, so index 0 exists even when the string has no
        // comma.
        val state = ImageItemStore.prefs?.getString(
            imageItem.markKey(), null
        )?.split(",")?.get(0) ?: "-1"
        val item = imageItem
        when {
            item.isSelected -> holder.binding.borderIv.setImageResource(R.drawable.btn_stroke_select_round6)
            state == "1" -> holder.binding.borderIv.setImageResource(R.drawable.btn_stroke_delete_round6)
            state == "2" -> holder.binding.borderIv.setImageResource(R.drawable.btn_stroke_keep_round6)
            else -> holder.binding.borderIv.setImageResource(R.color.transparent)
        }
    }

    /**
     * For the current layout, any running selection animator is cancelled and cleared so that a
     * reused holder doesn't keep animating the previous image; the legacy form defers to the base
     * class.
     */
    override fun onRecycled(holder: ItemViewHolder) {
        when (viewType) {
            0 -> {
                holder as ImageCellHolder
                val animator = holder.animator
                animator.animator?.cancel()
                animator.animator = null
            }

            else -> super.onRecycled(holder)
        }
    }

    /**
     * Animates the cell toward the item's selection state and sets a highlighted border only while
     * it is selected.
     */
    fun updateSelection(holder: ImageCellHolder, animate: Boolean) {
        val binding = holder.binding
        holder.animator.animateSelection(holder.itemView, binding, imageItem.isSelected, animate)

        val item = imageItem
        val imageView = binding.borderIv
        if (item.isSelected) {
            imageView.setImageResource(R.drawable.bg_thumb_selected_border)
        } else {
            imageView.setImageResource(R.color.transparent)
        }

        val state = ImageItemStore.prefs?.getString(
            imageItem.markKey(), null
        )?.split(",")?.get(0) ?: "-1"
        // Only mark "1" shows the delete mask and icon; "2" and "-1" hide them, whereas bindThumb
        // also draws a keep border for "2".
        val visible = if (state == "1") View.VISIBLE else View.GONE
        holder.binding.deleteMask.visibility = visible
        holder.binding.deleteIcon.visibility = visible
    }
}
