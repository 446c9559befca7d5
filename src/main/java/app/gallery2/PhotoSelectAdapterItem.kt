/*
 * Binds one photo or video into a selectable grid cell. Long presses on the image or the select
 * mark are forwarded to SelectTouchListener with the holder's current adapter position. A full
 * bind loads the thumbnail, size, duration and selection state. A payload bind refreshes only the
 * selection mark, so changing the selection does not reload the image.
 */
package app.gallery2

import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.util2.CommonUtils
import app.model2.TimeUtils
import app.util4.Utils2
import cleaner.grid.SelectTouchListener
import com.atemd.doggy.cleaner.R
import com.bumptech.glide.Glide
import com.torreno.cleaner.bean.ImageItem

class PhotoSelectAdapterItem(
    val imageItem: ImageItem,
    private val selectTouchListener: SelectTouchListener
) : ItemModel() {

    override fun getType(): Int = R.layout.cell_grid_item_photo_select

    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(14)

    override fun onBind(holder: ItemViewHolder) {
        holder as PhotoSelectViewHolder
        super.onBind(holder)
        with(holder.binding) {
            Glide.with(item).load(imageItem.contentUri).into(item)
            size.text = Utils2.formatFileSize(imageItem.size)
            select.isSelected = imageItem.select
            CommonUtils.setVisible(duration, imageItem.isVideo)
            // The duration text is set even for photos, where the duration view is hidden.
            duration.text = TimeUtils.formatDuration(imageItem.duration)
            select.setOnLongClickListener { selectTouchListener.onLongClick(holder.adapterPosition) }
            item.setOnLongClickListener { selectTouchListener.onLongClick(holder.adapterPosition) }
        }
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        holder as PhotoSelectViewHolder
        super.onBindPayloads(holder, payloads)
        holder.binding.select.isSelected = imageItem.select
    }
}
