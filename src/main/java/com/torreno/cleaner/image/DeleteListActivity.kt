/*
 * Shows a four-column grid of the image items saved in ImageItemStore, all loaded as selected,
 * with two bottom buttons. onCreate checks the layout, then wires the title bar, two adapter event
 * hooks and two click handlers. It then fills the adapter with one cell per stored item, or with a
 * single empty placeholder when the store is empty. performDelete launches DeleteConfirmCoroutine.
 * onDeleteComplete removes every entry in items from the store, the adapter and ImageRepository.
 * The items list is the shared state: button enablement, the count and size text and the
 * select-all label are all derived from it.
 */
package com.torreno.cleaner.image

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bridge.TypedHolder
import app.cleaner.listeners.ClickHandler
import app.cleaner.listeners.DeleteConfirmCoroutine
import app.cleaner.listeners.DeleteSelectionBinder
import kotlinx.coroutines.launch
import app.data.ImageItemStore
import app.gallery2.ImageSelectItem
import app.list.EmptyDataItem
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.model2.ImageRepository
import app.player.PlayerEventHandler
import app.util4.Utils2
import cache.index.CacheIndex
import com.atemd.doggy.cleaner.R
import com.hjq.bar.TitleBar
import com.torreno.cleaner.bean.ImageItem
import io.bidmachine.l2_2

class DeleteListActivity : BaseDeleteActivity() {
    /**
     * Assigned in onCreate only after every required child view has been found.
     */
    lateinit var binding: CacheIndex
    val adapter = ModelAdapter()
    /**
     * Placeholder shown alone when the store holds nothing; it is never added to items.
     */
    private val emptyItem = EmptyDataItem(l2_2.n(R.string.EmptyContent), 4)
    /**
     * Entries currently shown as cells. getItemCount, the summary text, the select-all label and
     * onDeleteComplete all read it.
     */
    val items = ArrayList<ImageSelectItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_delete_list, null, false)
        // Every required child is looked up in layout order; the first missing one fails
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.bottomBar) ?: throw missingView(R.id.bottomBar)
        val delete = ViewBindings.findChildViewById<FrameLayout>(view, R.id.delete)
            ?: throw missingView(R.id.delete)
        val recyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerview)
            ?: throw missingView(R.id.recyclerview)
        val restore = ViewBindings.findChildViewById<FrameLayout>(view, R.id.restore)
            ?: throw missingView(R.id.restore)
        val selectText = ViewBindings.findChildViewById<TextView>(view, R.id.selectText)
            ?: throw missingView(R.id.selectText)
        val titleBar = ViewBindings.findChildViewById<TitleBar>(view, R.id.titleBar)
            ?: throw missingView(R.id.titleBar)
        binding = CacheIndex(view as ConstraintLayout, delete, recyclerview, restore, selectText, titleBar, 5)
        setContentView(view)
        (binding.fallback as TitleBar).b(PlayerEventHandler(this, 18))
        adapter.addEventHook(DeleteSelectionBinder(this, 0))
        adapter.addEventHook(DeleteSelectionBinder(this, 1))
        (binding.primary as FrameLayout).setOnClickListener(ClickHandler(this, 0))
        (binding.tertiary as FrameLayout).setOnClickListener(ClickHandler(this, 1))
        // The adapter's span lookup decides how many of the four columns each model takes.
        val layoutManager = GridLayoutManager(this, 4)
        layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup())
        (binding.secondary as RecyclerView).layoutManager = layoutManager
        (binding.secondary as RecyclerView).adapter = adapter

        val list = ArrayList<ItemModel>()
        val savedItems = ImageItemStore.loadAll()
        // An empty store gives a list with only the placeholder, so items stays empty and
        // updateSelectionInfo disables both buttons.
        if (savedItems.isEmpty()) {
            list.add(emptyItem)
        } else {
            for (item in savedItems) {
                // Every loaded item starts selected; for example, 3 stored images give 3 selected
                // cells and a count of 3.
                item.select = true
                val selectItem = ImageSelectItem(item)
                items.add(selectItem)
                list.add(selectItem)
            }
        }
        // Must run before updateSelectAllText, which compares items.size with adapter.itemCount.
        ModelAdapter.replaceAll(adapter, list)
        updateSelectionInfo()
        updateSelectAllText()
    }

    override fun getItemCount(): Int = items.size

    override fun performDelete() {
        // Mask 3: default context and start mode
        lifecycleScope.launch { DeleteConfirmCoroutine(this@DeleteListActivity).run() }
    }

    /**
     * Acts on every entry in items, not on a filtered subset. The store, adapter and repository
     * steps each iterate items, so items.clear() has to come after all three.
     */
    override fun onDeleteComplete() {
        // Remove from store
        for (item in items) {
            ImageItemStore.remove(item.imageItem)
        }
        // Remove from UI
        for (item in items) {
            adapter.removeModel(item)
        }
        // Remove from repository
        val imageItems = ArrayList<ImageItem>(items.size)
        for (item in items) {
            imageItems.add(item.imageItem)
        }
        ImageRepository.deleteItems(this, imageItems)
        // After clearing, updateSelectionInfo disables both buttons and reports 0 items.
        items.clear()
        updateSelectionInfo()
        TypedHolder(25).showReviewIfDue(this)
    }

    /**
     * Sums the byte sizes of all entries and fills the summary template with the count and the
     * formatted total. For example, two items of 1500 and 2500 bytes give 4000 before formatting.
     */
    fun updateSelectionInfo() {
        (binding.primary as FrameLayout).isEnabled = items.isNotEmpty()
        (binding.tertiary as FrameLayout).isEnabled = items.isNotEmpty()
        var totalSize = 0L
        for (item in items) {
            totalSize += item.imageItem.size
        }
        val sizeStr = Utils2.formatFileSize(totalSize)
        (binding.storage as TextView).text = String.format(l2_2.n(R.string.deletelist_select_text), items.size, sizeStr)
    }

    fun updateSelectAllText() {
        // With only the empty placeholder, the adapter counts 1 while items has 0, so the label
        // reads select all. After N items are loaded, both counts are N and the label reads
        // deselect all.
        if (items.size == adapter.itemCount) {
            (binding.fallback as TitleBar).f.setText(getString(R.string.deselect_all))
        } else {
            (binding.fallback as TitleBar).f.setText(getString(R.string.select_all))
        }
    }

    companion object {
        const val defaultType = 0
    }
}
