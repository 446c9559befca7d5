/*
 * Binds one video into a compress-list cell: its thumbnail, duration, date, original size, an
 * estimated compressed size, and a tip marking it as already compressed. HolderFactory(24)
 * supplies the holder, and onBind casts it to CompressVideoViewHolder.
 */
package app.gallery2

import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.util2.CommonUtils
import app.model2.TimeUtils
import app.util4.Utils2
import app.compress.BitrateCalculator
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import io.bidmachine.l2_2
import app.image.ResultUtils
import app.prefs.ErrorMappers

class CompressVideoAdapterItem(val imageItem: ImageItem) : ItemModel() {
    override fun getType(): Int = R.layout.cell_video_compress

    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(24)

    override fun onBind(holder: ItemViewHolder) {
        holder as CompressVideoViewHolder
        super.onBind(holder)
        with(holder.binding) {
            ResultUtils.loadCenterCrop(imageIv, imageItem.contentUri.toString())
            duration.text = TimeUtils.formatDuration(imageItem.duration)
            // dateAdded is multiplied by 1000 before formatting, so a stored 5 becomes 5000.
            time.text = TimeUtils.formatDate(imageItem.dateAdded * 1000)
            originSize.text = String.format(l2_2.n(R.string.now_s), Utils2.formatFileSize(imageItem.size))
            compressSize.text =
                Utils2.formatFileSize(BitrateCalculator.calculateTargetBitrate(imageItem, 0))
            val id = imageItem.id.toString()
            // The compressed flag is the prefs string stored under the item's id. Only the exact
            // value "1" shows compressedTip, and a missing entry or null prefs hides it.
            val isCompressed = ErrorMappers.prefs?.getString(id, null) == "1"
            CommonUtils.setVisible(compressedTip, isCompressed)
        }
    }
}
