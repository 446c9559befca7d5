/*
 * Shows one folded bucket as a single cell: how many images it holds, the bucket name, and a cover
 * taken from its first image. It binds through AlbumViewHolder3 and casts that holder's stored
 * views back to their widget types.
 */
package app.gallery2

import android.widget.TextView
import app.image.ResultUtils
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView
import com.torreno.cleaner.bean.ImageItem
import io.bidmachine.l2_2

class FoldItem(
    val bucketName: String,
    val imageItems: List<ImageItem>) : ItemModel() {

    override fun getType(): Int = R.layout.cell_fold
    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(10)

    override fun onBind(holder: ItemViewHolder) {
        val h = holder as AlbumViewHolder3
        super.onBind(h)
        val binding = h.binding
        (binding.firstView as TextView).text = imageItems.size.toString()
        (binding.thirdView as TextView).text = bucketName
        val coverMedia = imageItems.firstOrNull()
        val coverView = binding.secondView as RoundAspectRatioImageView
        // An empty list gets a plain color as its cover, next to a count of "0".
        if (coverMedia == null) {
            coverView.setImageResource(R.color.black_15)
        } else {
            // Only the first item is loaded as the cover, whatever the length of the list.
            ResultUtils.loadImage(
                coverView,
                coverMedia.contentUri.toString(),
                l2_2.l(12),
                4
            )
        }
    }
}
