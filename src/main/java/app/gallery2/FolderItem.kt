/*
 * Binds one folder or album chip in a dark list row. checked marks a directory row, which shows
 * its plain title with a folder icon and ignores pending and current in the label; other rows pick
 * a label by pending, then current, using the album's bucket name or the title when albumInfo is
 * null. Payload binds rerun only bindState, and every flag is a val, so a changed state needs a
 * new FolderItem.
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

class FolderItem(
    val title: String,
    val albumInfo: AlbumInfo?,
    val checked: Boolean,
    val folderPathSegments: List<String> = emptyList(),
    val current: Boolean = false,
    val pending: Boolean = false,
) : ItemModel() {

    /** ItemClickBinder's names: a folder row (drill down) and its path. */
    val isDirectory: Boolean get() = checked
    val directory: List<String> get() = folderPathSegments

    override fun getType(): Int = R.layout.cell_album_dark

    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(6)

    override fun onBind(holder: ItemViewHolder) {
        super.onBind(holder)
        val folderHolder = holder as AlbumDarkViewHolder
        folderHolder.binding.albumName.text = title
        bindState(folderHolder)
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        super.onBindPayloads(holder, payloads)
        val folderHolder = holder as AlbumDarkViewHolder
        bindState(folderHolder)
    }

    fun bindState(holder: AlbumDarkViewHolder) {
        // Example: checked=true with pending=true shows just the title, yet the background and
        // text color below still follow pending.
        holder.binding.albumName.text = when {
            checked -> title
            pending -> holder.itemView.context.getString(
                R.string.album_cell_pending_suffix,
                albumInfo?.bucketName ?: title,
            )

            current -> holder.itemView.context.getString(
                R.string.album_cell_current_suffix,
                albumInfo?.bucketName ?: title,
            )

            else -> albumInfo?.bucketName ?: title
        }
        holder.binding.bubbleCount.showIf(false)
        holder.binding.bubbleCount.text = ""
        // Dims to 0.72 only for the current folder that is not also pending.
        holder.binding.albumName.alpha = if (current && !pending) 0.72f else 1f
        // Passing 0 as the start drawable clears it, so a recycled non-directory row drops the
        // folder icon.
        holder.binding.albumName.setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (checked) R.drawable.ic_shuffle_album_folder else 0,
            0,
            0,
            0,
        )
        holder.binding.albumName.setBackgroundResource(
            if (pending) R.drawable.bg_shuffle_album_chip_selected else R.drawable.bg_shuffle_album_chip,
        )
        holder.binding.albumName.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (pending) R.color.black else R.color.white,
            ),
        )
    }
}
