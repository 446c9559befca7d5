/*
 * Shows one home card's media as a 3-column grid where items can be selected and deleted. onCreate
 * builds the binding by hand, copies pendingItems and clears their select flags, then calls
 * showItems with the sort stored for this type. showItems rebuilds the models and the selected
 * list from each item's select flag. After a delete, onDeleteComplete drops the items from the
 * grid and from items, then opens the finish screen.
 */
package com.torreno.cleaner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.gallery2.PhotoSelectAdapterItem
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.model2.ImageRepository
import app.ui3.DragSelectTouchListener
import app.util4.Utils2
import cleaner.grid.DeleteImagesCoroutine
import cleaner.grid.GridActionClickListener
import cleaner.grid.GridItemBinder
import cleaner.grid.GridSelectionCallbacks
import cleaner.grid.SelectTouchListener
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.widget.SortMenuView
import com.torreno.cleaner.image.BaseDeleteActivity
import com.torreno.cleaner.image.DeleteFinishActivity
import kotlinx.coroutines.launch
import prefs.Prefs

/**
 * A grid of one home card's media ([type] 1 large videos, 2 short videos, 3 screenshots) to
 * select and delete: select-all, a sort menu (kept per type), drag selection by long press.
 * The items come in [pendingItems], set by [start].
 */
class GroupGridActivity : BaseDeleteActivity() {

    lateinit var binding: GroupGridBinding
    val adapter = ModelAdapter()
    var type = 1
    var title: String = ""
    val selected = ArrayList<PhotoSelectAdapterItem>()
    private var items: List<ImageItem> = emptyList()
    private var touchListener: DragSelectTouchListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_group_grid, null, false)
        // Each required view throws with its resource name if it is missing from the layout, so a
        // layout change fails here rather than later.
        fun <T : View> requireView(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        binding = GroupGridBinding(
            view as LinearLayout,
            requireView<RecyclerView>(R.id.recyclerView),
            requireView<TextView>(R.id.selectAll),
            requireView<ImageView>(R.id.sort),
            requireView<FrameLayout>(R.id.delete),
            requireView<TextView>(R.id.deleteText),
            requireView<SortMenuView>(R.id.sortMenuView)
        )
        setContentView(view)

        type = intent.getIntExtra("type", 1)
        title = intent.getStringExtra("title") ?: ""
        setTitle(title)
        // The list is copied, but the ImageItem objects are shared with the caller, so clearing
        // select here also changes them in the list that was passed to start.
        items = pendingItems?.toList() ?: emptyList()
        // Nothing stays selected from an earlier visit.
        items.forEach { it.select = false }

        val callbacks = GridSelectionCallbacks(this)
        val recyclerView = binding.recyclerView
        val layoutManager = GridLayoutManager(this, 3)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.addEventHook(GridItemBinder(this, 0))
        adapter.addEventHook(GridItemBinder(this, 1))
        // The listener is kept so a long press can start a drag through startDragSelection.
        touchListener = DragSelectTouchListener(recyclerView, callbacks).also {
            recyclerView.addOnItemTouchListener(it)
        }

        binding.selectAll.setOnClickListener(GridActionClickListener(this, 0))
        binding.delete.setOnClickListener(GridActionClickListener(this, 1))
        binding.sort.setOnClickListener { callbacks.onReset() }
        // The choice is stored per card type (sort_type1, sort_type2, ...), so each card keeps its
        // own sort order.
        binding.storage.sortSelect = { sortType ->
            Prefs.putInt(sortType, "sort_type$type")
            binding.storage.visibility = View.GONE
            showItems(sortType)
        }

        showItems(Prefs.prefs.getInt("sort_type$type", 1))
    }

    /** Fills the grid with [items] in [sortType] order: 1 newest, 2 oldest, 3 biggest, 4 smallest. */
    private fun showItems(sortType: Int) {
        // Example: items dated 3, 1, 2 come out as 1, 2, 3 for sortType 2, and as 3, 2, 1 for any
        // value other than 2 to 4.
        val sorted = when (sortType) {
            2 -> items.sortedBy { it.dateAdded }
            3 -> items.sortedByDescending { it.size }
            4 -> items.sortedBy { it.size }
            else -> items.sortedByDescending { it.dateAdded }
        }
        val startDrag = SelectTouchListener { position -> startDragSelection(position) }
        val models = ArrayList<ItemModel>()
        // The selection is rebuilt from the items' select flags, so it carries across a re-sort
        // only through those flags.
        selected.clear()
        for (item in sorted) {
            val model = PhotoSelectAdapterItem(item, startDrag)
            if (item.select) selected.add(model)
            models.add(model)
        }
        ModelAdapter.replaceAll(adapter, models)
        updateSelectAllText()
        updateDeleteText()
    }

    /** A long press starts a drag selection at [position]. */
    private fun startDragSelection(position: Int): Boolean {
        // Returns false if the listener has not been created yet, so the long press is not
        // consumed.
        val listener = touchListener ?: return false
        // As in the full preview: the pressed cell is the anchor and flips at once.
        listener.dragging = true
        listener.autoScroller.reset()
        listener.anchorPosition = position
        listener.lastPosition = position
        // selectMode holds the pressed cell's current state and the range gets its opposite, so a
        // selected cell becomes unselected and an unselected one becomes selected.
        listener.selectMode = listener.listener.isSelected(position)
        listener.listener.selectRange(position, position, !listener.selectMode)
        return true
    }

    fun updateSelectAllText() {
        // An empty grid never counts as all selected, so it keeps showing select_all.
        val all = selected.isNotEmpty() && selected.size == adapter.itemCount
        binding.selectAll.setText(if (all) R.string.deselect_all else R.string.select_all)
    }

    fun updateDeleteText() {
        // Example: two selected items of 1,048,576 and 2,097,152 bytes show the count 2 and pass
        // 3,145,728 to formatFileSize.
        val size = selected.sumOf { it.imageItem.size }
        binding.deleteText.text = if (selected.isEmpty()) {
            getString(R.string.similar_delete_selected)
        } else {
            getString(R.string.similar_delete_selected_count, selected.size) + " · " + Utils2.formatFileSize(size)
        }
        binding.delete.isEnabled = selected.isNotEmpty()
        binding.delete.alpha = if (selected.isEmpty()) 0.5f else 1f
    }

    /**
     * Gives the number of selected items, not the number of items in the grid.
     */
    override fun getItemCount(): Int = selected.size

    override fun performDelete() {
        // With nothing selected, no delete coroutine is started.
        if (selected.isEmpty()) return
        lifecycleScope.launch { DeleteImagesCoroutine(this@GroupGridActivity).deleteImages() }
    }

    override fun onDeleteComplete() {
        // The deleted items are captured before selected is cleared; the finish screen's count and
        // size are taken from this list.
        val deleted = selected.map { it.imageItem }
        for (model in selected) {
            adapter.removeModel(model)
        }
        // Removing them from items too keeps them out of the grid when a later sort rebuilds it
        // from items.
        items = items - deleted.toSet()
        selected.clear()
        ImageRepository.deleteItems(this, deleted)
        updateSelectAllText()
        updateDeleteText()
        startActivity(Intent(this, DeleteFinishActivity::class.java).apply {
            putExtra("title", title)
            putExtra("photoNum", deleted.size)
            putExtra("photoSize", deleted.sumOf { it.size })
        })
    }

    override fun onBackPressed() {
        // An open sort menu is closed first; only a second back press leaves the screen.
        if (binding.storage.visibility == View.VISIBLE) {
            binding.storage.visibility = View.GONE
            return
        }
        super.onBackPressed()
    }

    companion object {
        /** The media the next GroupGridActivity shows. */
        @JvmStatic
        var pendingItems: List<ImageItem>? = null

        /** Opens the grid titled [title] over [images]; [type] 1 large videos, 2 short videos, 3 screenshots. */
        @JvmStatic
        fun start(activity: Activity?, title: String, images: List<ImageItem>?, type: Int) {
            if (activity == null) return
            // The list stays in this static field after it is read, so the activity reads the same
            // list again if it is recreated.
            pendingItems = images ?: emptyList()
            activity.startActivity(Intent(activity, GroupGridActivity::class.java).apply {
                putExtra("title", title)
                putExtra("type", type)
            })
        }
    }
}
