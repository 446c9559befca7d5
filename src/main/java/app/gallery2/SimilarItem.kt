/*
 * Cell for one image in a similar-photos list. onBind loads the image, shows or removes the keep
 * badge, applies the selection and attaches listeners to the select button and the whole cell.
 * onBindPayloads refreshes only the badge and the selection, so a change to imageItem.select can
 * be shown without reloading the image or resetting listeners.
 */
package app.gallery2

import android.view.View
import android.widget.ImageView
import app.dispatch.SwitchClickListener
import app.gallery.ClickHandler
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import com.atemd.doggy.cleaner.R
import com.bumptech.glide.Glide
import com.factory.framework.ui.RoundAspectRatioImageView
import com.torreno.cleaner.bean.ImageItem

/**
 * showKeepBadge is fixed per instance. Selection is read from imageItem.select on every bind.
 */
class SimilarItem(
    val imageItem: ImageItem,
    val showKeepBadge: Boolean,
    val selectHook: () -> Any?
) : ItemModel() {

    private val holderFactory = HolderFactory(20)

    /**
     * Both listeners are set again on every full bind, replacing any left on the recycled holder
     * by an earlier item.
     */
    override fun onBind(holder: ItemViewHolder) {
        holder as SimilarItemHolder
        super.onBind(holder)
        val binding = holder.binding
        Glide.with(binding.item as RoundAspectRatioImageView)
            .load(imageItem.contentUri)
            .into(binding.item as RoundAspectRatioImageView)
        (binding.keepBadge as ImageView).setVisibility(if (showKeepBadge) View.VISIBLE else View.GONE)

        updateSelection(holder)

        (binding.select as ImageView).setOnClickListener(SwitchClickListener(this, holder, 10))

        holder.itemView.setOnClickListener(ClickHandler(this, 24))
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        holder as SimilarItemHolder
        super.onBindPayloads(holder, payloads)
        (holder.binding.keepBadge as ImageView).setVisibility(if (showKeepBadge) View.VISIBLE else View.GONE)
        updateSelection(holder)
    }

    /**
     * The overlay and the select view are driven together from imageItem.select, so they cannot
     * disagree after a bind. GONE drops the overlay from layout instead of just hiding it.
     */
    fun updateSelection(holder: SimilarItemHolder) {
        (holder.binding.selectedOverlay as View).setVisibility(if (imageItem.select) View.VISIBLE else View.GONE)
        (holder.binding.select as ImageView).isSelected = imageItem.select
    }

    override fun getType(): Int = R.layout.cell_similar_item

    override fun createViewHolderCreator(): LayoutFactory = holderFactory

}
