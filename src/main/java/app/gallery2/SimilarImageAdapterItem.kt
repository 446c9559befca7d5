package app.gallery2

import app.list.HolderFactory
import app.loadmore.ItemModel
import com.atemd.doggy.cleaner.R
import com.bumptech.glide.Glide
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.SimilarImageSelectActivity

class SimilarImageAdapterItem(
    private val activity: SimilarImageSelectActivity,
    val imageItem: ImageItem
) : ItemModel<SimilarImageViewHolder>() {

    override val type: Int = R.layout.cell_similar_item_select
    override val sizeLookup = HolderFactory(23)

    override fun onBind(holder: SimilarImageViewHolder) {
        super.onBind(holder)
        with(holder.binding) {
            // Glide.with(view) ties the load to that view's lifecycle.
            Glide.with(second).load(imageItem.contentUri).into(second)
            third.isSelected = imageItem.selected

            // The position is read at click time rather than bind time, so it follows later moves.
            holder.itemView.setOnClickListener {
                activity.onItemClick(holder.adapterPosition)
            }
        }
    }
    /**
     * Payload binds update only the selection state and do not reload the image.
     */
    override fun onBindPayloads(holder: SimilarImageViewHolder, payloads: MutableList<Any>) {
        super.onBindPayloads(holder, payloads)
        holder.binding.third.isSelected = imageItem.selected
    }

}
