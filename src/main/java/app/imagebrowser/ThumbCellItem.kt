/*
 * A list model for one image thumbnail whose view type is its layout resource and whose holders
 * come from a BrowserViewHolderFactory. A full bind loads the image from the item's content URI
 * and draws the selection frame. A payload bind only redraws the frame, so toggling selected and
 * then sending a payload notify avoids reloading the image.
 */
package app.imagebrowser

import android.widget.ImageView
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.ViewHolderCreator
import app.image.ResultUtils as CoroutineUtils
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView
import com.torreno.cleaner.bean.ImageItem

class ThumbCellItem(
    val imageItem: ImageItem
) : ItemModel() {

    private val layoutRes = R.layout.cell_thumb_image2
    var selected = false

    /** [selected], as the similar-select screen names it. */
    var isSelected: Boolean
        get() = selected
        @JvmName("setIsSelected") set(value) {
            selected = value
        }
    private val factory = BrowserViewHolderFactory(7)

    override fun getType(): Int = layoutRes

    override fun createViewHolderCreator(): ViewHolderCreator {
        return factory
    }

    /**
     * The holder is cast to ImageCellViewHolder; any other holder type throws ClassCastException.
     */
    override fun onBind(holder: ItemViewHolder) {
        super.onBind(holder as ImageCellViewHolder)
        val binding = holder.binding
        CoroutineUtils.loadImage(binding.imageIv as RoundAspectRatioImageView, imageItem.contentUri.toString(), 0, 6)
        // selected is read only at bind time; changing it does not touch the view until the cell
        // is bound again.
        if (selected) {
            (binding.selectionFrame as ImageView).setImageResource(R.drawable.btn_stroke_select_round6)
        } else {
            (binding.selectionFrame as ImageView).setImageResource(R.color.transparent)
        }
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        super.onBindPayloads(holder as ImageCellViewHolder, payloads)
        val binding = holder.binding
        if (selected) {
            (binding.selectionFrame as ImageView).setImageResource(R.drawable.btn_stroke_select_round6)
        } else {
            (binding.selectionFrame as ImageView).setImageResource(R.color.transparent)
        }
    }
}
