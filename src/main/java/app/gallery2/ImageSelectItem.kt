/*
 * Model for one cell of the photo-selection grid that binds through ImageSelectHolder. Both the
 * full bind and the payload bind take the selection state from imageItem.select, so flipping that
 * flag shows only after the adapter rebinds the cell.
 */
package app.gallery2

import android.widget.ImageView
import app.image.loadImage
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.util2.setVisible
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView
import com.torreno.cleaner.bean.ImageItem

//选择照片界面的item
class ImageSelectItem(val imageItem: ImageItem) : ItemModel() {
    /**
     * Each instance builds its own factory and returns it from createViewHolderCreator.
     */
    private val holderFactory = HolderFactory(12)

    /**
     * The full bind loads contentUri as a string into the image view. It then sets the overlay's
     * visibility and the select view's selected state from imageItem.select.
     */
    override fun onBind(holder: ItemViewHolder) {
        holder as ImageSelectHolder
        super.onBind(holder)
        val binding = holder.binding
        (binding.tertiary as RoundAspectRatioImageView).loadImage(imageItem.contentUri.toString())

        (binding.secondary as RoundAspectRatioImageView).setVisible(imageItem.select)

        (binding.quaternary as ImageView).isSelected = imageItem.select
    }

    /**
     * Payload rebind skips the image load. It only reapplies imageItem.select to the overlay and
     * select view.
     */
    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        holder as ImageSelectHolder
        super.onBindPayloads(holder, payloads)
        val binding = holder.binding
        (binding.secondary as RoundAspectRatioImageView).setVisible(imageItem.select)
        (binding.quaternary as ImageView).isSelected = imageItem.select
    }
    override fun getType(): Int = R.layout.cell_image_select

    override fun createViewHolderCreator(): LayoutFactory = holderFactory
}
