/*
 * A single list row whose label text is chosen by its state when bound; its view type is its
 * layout resource id, and its holders come from HolderFactory(2).
 */
package app.loadmore

import app.list.HolderFactory
import com.atemd.doggy.cleaner.R

class LoadMoreModel : ItemModel() {

    // 0: loading, 1: tap to load more, 2: tap to retry
    var state = 1

    val layoutResId = R.layout.layout_empty_view_model

    override fun getType(): Int = layoutResId

    override fun createViewHolderCreator(): HolderCreator {
        return HolderFactory(2)
    }

    /**
     * A state outside 0 to 2 leaves the label as it was.
     */
    override fun onBind(holder: ItemViewHolder) {
        when (state) {
            0 -> {
                holder as LoadMoreViewHolder
                holder.label.text = "正在加载..."
            }
            1 -> {
                holder as LoadMoreViewHolder
                holder.label.text = "点击加载更多"
            }
            2 -> {
                holder as LoadMoreViewHolder
                holder.label.text = "点击重试"
            }
        }
    }

    /**
     * Every item counts as the same item, so only contentsMatch tells two rows apart.
     */
    override fun isSameItem(item: ItemModel): Boolean {
        return true
    }

    override fun contentsMatch(item: ItemModel): Boolean {
        // A model of another class falls back to -1, which none of the three states equals.
        return state == ((item as? LoadMoreModel)?.state ?: -1)
    }
}
