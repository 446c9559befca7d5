/*
 * Month cell model showing the number of items, a badge with the month and the share of items that
 * have a stored tag, and the first item as its cover. The full bind also loads the cover and sets
 * the click listener. The payload bind recomputes only the count, month and progress, so a tag
 * change can be shown without reloading the image.
 */
package app.gallery2

import android.widget.TextView
import app.data.ImageItemStore
import app.gallery.ClickHandler
import app.image.loadImage
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundAspectRatioImageView
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.widget.MonthProgressBadgeView
import io.bidmachine.l2_2

/**
 * 月维度的 item，展示月份角标、进度角标与封面图。
 */
class MonthItem(
    val items: ArrayList<ImageItem>,
    val year: Int,
    val month: Int
) : ItemModel() {

    private val holderFactory = HolderFactory(13)

    override fun onBind(holder: ItemViewHolder) {
        holder as MonthHolder
        super.onBind(holder)
        val binding = holder.binding
        (binding.secondary as TextView).text = items.size.toString()
        (binding.tertiary as MonthProgressBadgeView).apply {
            setMonth(this@MonthItem.month)
            setProgress(getProgressPercent())
        }
        // An empty month gets a flat color instead of a cover image.
        val first = items.firstOrNull()
        (binding.quaternary as RoundAspectRatioImageView).apply {
            if (first == null) {
                setImageResource(R.color.black_15)
            } else {
                loadImage(first.contentUri.toString(), l2_2.l(12))
            }
        }
        holder.itemView.setOnClickListener(ClickHandler(this, 23))
    }

    override fun onBindPayloads(holder: ItemViewHolder, payloads: List<Any?>) {
        holder as MonthHolder
        super.onBindPayloads(holder, payloads)
        val binding = holder.binding
        (binding.secondary as TextView).text = items.size.toString()
        (binding.tertiary as MonthProgressBadgeView).apply {
            setMonth(this@MonthItem.month)
            setProgress(getProgressPercent())
        }
    }

    override fun getType(): Int = R.layout.cell_month

    override fun createViewHolderCreator(): LayoutFactory = holderFactory

    /**
     * 当前月的处理进度（0-100）。
     */
    fun getProgressPercent(): Int {
        // Returning early avoids a division by zero for a month with no items.
        if (items.isEmpty()) return 0
        var handled = 0
        // This reads prefs once per item on every bind of either kind.
        items.forEach { item ->
            val tag = ImageItemStore.prefs?.getString(item.key(), null)
            // Any non-null stored string counts as handled, whatever it holds. With prefs null, no
            // item counts.
            if (tag != null) {
                handled++
            }
        }
        // Integer division rounds down: 3 handled out of 7 gives 300 / 7 = 42.
        return handled * 100 / items.size
    }
}
