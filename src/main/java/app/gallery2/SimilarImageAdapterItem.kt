/*
 * Shows one image in a similar-images selection grid. onBind loads the thumbnail into second, sets
 * the selected state on third, and sends taps on the whole cell to the activity's onItemClick with
 * the current adapter position. onBindPayloads refreshes only the selected state.
 */
package app.gallery2

import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import com.atemd.doggy.cleaner.R
import com.bumptech.glide.Glide
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.SimilarImageSelectActivity

class SimilarImageAdapterItem(
    val activity: SimilarImageSelectActivity,
    val imageItem: ImageItem
) : ItemModel() {

    override fun getType(): Int = R.layout.cell_similar_item_select
    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(23)

    override fun onBind(holder: ItemViewHolder) {
        super.onBind(holder)
        // Here the cast comes after super.onBind, so a holder of the wrong type fails only after
        // the base bind has run.
        holder as SimilarImageViewHolder
        with(holder.binding) {
            Glide.with(second).load(imageItem.contentUri).into(second)
            third.isSelected = imageItem.selected

            holder.itemView.setOnClickListener {
                activity.onItemClick(holder.adapterPosition)
            }
        }
    }
    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        super.onBindPayloads(holder, payloads)
        (holder as SimilarImageViewHolder).binding.third.isSelected = imageItem.selected
    }

}
