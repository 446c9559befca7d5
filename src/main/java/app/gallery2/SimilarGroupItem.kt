package app.gallery2

import android.widget.ImageView
import android.widget.TextView
import app.hash.longHash
import app.list.HolderFactory
import app.loadmore.ItemModel
import app.loadmore.ItemViewHolder
import app.loadmore.LayoutFactory
import app.loadmore.ModelAdapter
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem

class SimilarGroupItem(val imageItems: List<ImageItem>) : ItemModel() {

    override fun getType(): Int = R.layout.cell_similar
    override fun createViewHolderCreator(): LayoutFactory = HolderFactory(18)
    private var holder: SimilarGroupViewHolder? = null
    private var items = mutableListOf<SimilarItem>()

    /**
     * 31 times the key hash plus a shift-xor scramble of the first media id, with 0 for an empty
     * list; Long overflow wraps silently. A result of -1 keeps the existing id. A media id of 0
     * scrambles to 0, giving 31 * longHash("similar_group").
     */
    init {
        // Stable id from the group key and the first item's media id
        id = (31L * longHash("similar_group") +
                (imageItems.firstOrNull()?.id ?: 0L).let { value ->
                    var hash = value
                    hash = hash xor (hash shl 21)
                    hash = hash xor (hash ushr 35)
                    hash xor (hash shl 4)
                }).takeIf { it != -1L } ?: id
    }

    override fun onBind(holder: ItemViewHolder) {
        val h = holder as SimilarGroupViewHolder
        super.onBind(h)
        // Kept so refreshItems can update the view after clicks; it always points at the last
        // holder bound.
        this.holder = h
        updateGroupDot(h)

        val binding = h.binding

        (binding.keepAll as TextView).setOnClickListener {
            imageItems.forEach { it.select = false }
            refreshItems()
            postSelection()
        }

        (binding.autoSelect as TextView).setOnClickListener {
            imageItems.forEach { it.select = true }
            refreshItems()
            postSelection()
        }


        // Rebuilt on every bind; each child's callback refreshes this group's dot and posts its
        // selection when it changes.
        val list = imageItems.mapIndexed { index, item ->
            SimilarItem(
                imageItem = item,
                showKeepBadge = index == 0,
                selectHook = app.dispatch.DeferredAction(this, h, 5, item)
            )
        }
        items = list.toMutableList()

        ModelAdapter.replaceAll(h.groupAdapter, list)
    }

    /** The row's keep all / select all reach the screen as a photo's toggle does (DeferredAction 5). */
    private fun postSelection() = org.greenrobot.eventbus.EventBus.getDefault()
        .post(app.cleaner.event.SelectionState(selectionChangedIds = imageItems.map { it.mediaId.toString() }.toSet()))

    /** A row is bound again on every rebuild: a delete keeps its id but changes its photos, and only a bound model holds the row's holder. */
    override fun contentsMatch(newItem: ItemModel): Boolean = false

    fun updateGroupDot(
        holder: SimilarGroupViewHolder,
    ) {
        (holder.binding.photoCount as TextView).text = imageItems.size.toString()
        // An empty group never shows the filled dot.
        val allSelected = imageItems.isNotEmpty() && imageItems.all { it.select }
        (holder.binding.groupDot as ImageView).setImageResource(
            if (allSelected) R.drawable.ic_similar_group_dot_filled else R.drawable.ic_similar_group_dot)
    }

    fun refreshItems() {
        val h = holder ?: return
        updateGroupDot(h)
        // Each child is notified with payload 1 rather than a full rebind.
        items.forEach { h.groupAdapter.notifyModelChanged(it, 1) }
    }
}
