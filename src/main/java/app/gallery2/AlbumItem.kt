/*
 * Binds one album chip in a list: a full bind writes the bucket name, and both full and payload
 * binds then run bindState, which derives the label, dimming, background and text color from the
 * pending and selected flags. The flags are plain fields, so changing one shows on screen only
 * after the row is bound again.
 */
package app.gallery2

import androidx.core.content.ContextCompat
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.common.bean.AlbumInfo
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import views.showIf

class AlbumItem(val albumInfo: AlbumInfo) : ItemModel() {
    var selected: Boolean = false
        set(value) {
            field = value
        }
    var pending: Boolean = false
        set(value) {
            field = value
        }

    override fun getType(): Int = R.layout.cell_album

    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(5)

    override fun onBind(holder: ItemViewHolder) {
        super.onBind(holder)
        // Throws ClassCastException if the holder is not an AlbumViewHolder.
        val albumHolder = holder as AlbumViewHolder
        albumHolder.binding.albumName.text = albumInfo.bucketName
        bindState(albumHolder)
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        super.onBindPayloads(holder, payloads)
        val albumHolder = holder as AlbumViewHolder
        bindState(albumHolder)
    }

    fun bindState(holder: AlbumViewHolder) {
        // pending is checked first, so a row that is both pending and selected gets the pending
        // suffix, not the current one.
        holder.binding.albumName.text = when {
            pending -> holder.itemView.context.getString(R.string.album_cell_pending_suffix, albumInfo.bucketName)
            selected -> holder.itemView.context.getString(R.string.album_cell_current_suffix, albumInfo.bucketName)
            else -> albumInfo.bucketName
        }
        // The count bubble is hidden and emptied on every bind, so a reused holder never shows an
        // earlier value.
        holder.binding.bubbleCount.showIf(false)
        holder.binding.bubbleCount.text = ""
        // Only selected and not pending dims to 0.72; for example selected=true with pending=true
        // stays at 1.
        holder.binding.albumName.alpha = if (selected && !pending) 0.72f else 1f
        holder.binding.albumName.setBackgroundResource(
            if (pending) R.drawable.bg_album_chip_selected else R.drawable.bg_album_chip,
        )
        holder.binding.albumName.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (pending) R.color.white else R.color.album_chip_orange,
            ),
        )
    }
}
