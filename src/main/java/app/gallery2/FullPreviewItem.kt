/*
 * Binds one photo or video cell of the full preview grid: onBind does the whole setup, while
 * onBindPayloads refreshes only the selection views and the flag icon. Both paths end in
 * updateFlagIcon, which reads this item's markup from ImageItemStore.prefs. A markup change
 * therefore shows after the next bind of either kind, without reloading the image.
 */
package app.gallery2

import android.widget.ImageView
import android.widget.TextView
import app.data.ImageItemStore
import app.dispatch.TextCallback as SwitchFunction1
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.model2.TimeUtils
import app.util2.hide
import app.util2.setVisible
import app.util2.show
import com.atemd.doggy.cleaner.R
import com.bumptech.glide.Glide
import com.factory.framework.ui.RoundAspectRatioImageView
import com.torreno.cleaner.bean.ImageItem

/**
 * Grid cell for full preview. selected drives the cover and select views, while imageItem.select
 * drives selectIndexIv. The flag icon is read from the stored markup.
 */
class FullPreviewItem(
    val imageItem: ImageItem,
    val canKeep: Boolean,
    val selectTouchListener: SwitchFunction1
) : ItemModel() {

    /**
     * This flag is read only while binding, so after it changes the cell must be rebound (a
     * payload bind is enough) before the cover and select views follow it.
     */
    var selected: Boolean = false

    private val holderFactory = HolderFactory(11)

    override fun onBind(holder: ItemViewHolder) {
        holder as MediaViewHolder
        super.onBind(holder)
        val binding = holder.binding
        // The image, duration text and selectIndexIv are set only here in the full bind. Duration
        // text is filled even for photos, whose duration view is just hidden.
        Glide.with(binding.image as RoundAspectRatioImageView)
            .load(imageItem.contentUri)
            .into(binding.image as RoundAspectRatioImageView)
        (binding.coverIV as ImageView).setVisible(selected)
        (binding.select as ImageView).setVisible(selected)
        (binding.selectIndexIv as ImageView).setVisible(imageItem.select)
        (binding.select as ImageView).isSelected = selected
        
        (binding.duration as TextView).setVisible(imageItem.isVideo)
        (binding.duration as TextView).text = TimeUtils.formatDuration(imageItem.duration)

        updateFlagIcon(holder)

        // This runs on every full bind and replaces any long-click listener left on the recycled
        // holder by an earlier item.
        holder.itemView.setOnLongClickListener(HolderLongClickListener(this, holder, 2))
    }

    /**
     * The image, duration, selectIndexIv and long-click listener are skipped here, so they keep
     * what the last full bind set.
     */
    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        holder as MediaViewHolder
        super.onBindPayloads(holder, payloads)
        val binding = holder.binding
        (binding.coverIV as ImageView).setVisible(selected)
        (binding.select as ImageView).setVisible(selected)
        (binding.select as ImageView).isSelected = selected

        updateFlagIcon(holder)
    }

    override fun getType(): Int = R.layout.cell_full_preview_item

    override fun createViewHolderCreator(): LayoutFactory = holderFactory

    // 根据标记更新标记图标
    fun updateFlagIcon(holder: MediaViewHolder) {
        // A null prefs or a null string for this key falls through to "-1" below, which hides the
        // icon.
        val markup = ImageItemStore.prefs?.getString(this.imageItem.key(), null)
        // Only the first comma-separated field counts. For "2,x" the flag is "2", which shows the
        // keep icon when canKeep is false and hides the icon when canKeep is true.
        val flag = markup?.split(",")?.get(0) ?: "-1"
        // Only "1" and "2" can show an icon; every other value, including the "-1" default, hides
        // flagIv.
        if (flag == "1") {
            (holder.binding.flagIv as ImageView).show()
            (holder.binding.flagIv as ImageView).setImageResource(R.drawable.icon_full_preview_delete)
        } else if (flag == "2" && !canKeep) {
            (holder.binding.flagIv as ImageView).show()
            (holder.binding.flagIv as ImageView).setImageResource(R.drawable.icon_full_preview_cell_keep)
        } else {
            (holder.binding.flagIv as ImageView).hide()
        }
    }
}
