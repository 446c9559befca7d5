/*
 * Shows one album row in the legacy album layout. A full bind sets the bucket name and the bubble
 * badge, while a payload bind refreshes only the badge, so a count change leaves the name alone.
 */
package app.gallery2

import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.util2.setVisible
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.common.bean.AlbumInfo

class AlbumLegacyItem(val albumInfo: AlbumInfo) : ItemModel() {
    override fun getType(): Int = R.layout.cell_album_legacy
    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(7)

    override fun onBind(holder: ItemViewHolder) {
        val h = holder as AlbumCellViewHolder
        super.onBind(h)
        h.binding.albumName.text = albumInfo.bucketName
        bindBubble(h)
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        val h = holder as AlbumCellViewHolder
        super.onBindPayloads(h, payloads)
        bindBubble(h)
    }

    private fun bindBubble(h: AlbumCellViewHolder) {
        with(h.binding) {
            // A count of zero or less hides the badge, but its text is still set, for example to
            // "0".
            bubbleCount.setVisible(albumInfo.bubbleCount > 0)
            bubbleCount.text = albumInfo.bubbleCount.toString()
        }
    }
}
