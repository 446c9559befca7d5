/*
 * Shows the media library as a four-column grid grouped by year and month. loadData turns
 * ImageRepository.itemsByDate into a flat model list of one year header followed by one month item
 * for each month, in the map's iteration order, and replaces the adapter's contents with it. A
 * deletion only sets pendingReload, and the rebuild runs in onSelected. Restore events rebuild at
 * once. Swipe events either refresh a single month or rebuild everything.
 */
package com.torreno.cleaner.main

import app.cleaner.event.ImageDeleteRequest
import app.cleaner.event.ImageStatusEvent
import app.cleaner.event.RestoreChangedEvent
import app.cleaner.event.SwipeChangedEvent

import android.icu.util.Calendar
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.loadmore.ItemModel
import com.torreno.cleaner.bean.ImageItem
import app.loadmore.ModelAdapter

import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.CommonScanFragment

import app.gallery2.MonthItem
import app.gallery2.YearAdapterItem

import app.model2.ImageRepository
import app.model2.TimeUtils

import org.greenrobot.eventbus.Subscribe

import app.binding.RecyclerBinding

import org.greenrobot.eventbus.ThreadMode

import java.util.LinkedHashMap

class ManualCleanFragment : CommonScanFragment() {
    private lateinit var binding: RecyclerBinding
    private val adapter = ModelAdapter()
    /**
     * Set once loadData has built the list, after which onScanResults does nothing.
     */
    private var loaded2 = false
    /**
     * Set by onDeleteResult and consumed by onSelected, so a rebuild after a deletion waits until
     * this page is selected.
     */
    private var pendingReload = false

    override fun getLayoutId(): Int = com.atemd.doggy.cleaner.R.layout.fragment_manual_clean

    override fun initView(view: View) {
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerview)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.recyclerview)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        binding = RecyclerBinding(view as FrameLayout, recyclerView, 0)
        val layoutManager = GridLayoutManager(context, 4)
        // How much of the four columns each model takes comes from the adapter's own span lookup.
        layoutManager.spanSizeLookup = adapter.getSpanSizeLookup()
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter
    }

    override fun loadData() {
        val repo = ImageRepository
        // Returns while the repository is not loaded. loaded2 stays false, so the next
        // onScanResults tries again.
        if (!repo.loaded.get()) return
        loaded2 = true

        val datedMap = if (repo.loaded.get()) repo.itemsByDate else LinkedHashMap<Int, MutableMap<Int, MutableList<ImageItem>>>()
        val models = ArrayList<ItemModel>()
        // For example, one year holding two months gives three models: a YearAdapterItem and then
        // two MonthItems. Each MonthItem gets its own ArrayList copy of that month's items.
        for ((year, months) in datedMap) {
            models.add(YearAdapterItem(year))
            for ((month, items) in months) {
                models.add(MonthItem(ArrayList(items), year, month))
            }
        }
        ModelAdapter.replaceAll(adapter, models)
    }

    /**
     * Runs any rebuild that deletions deferred, at most once, because the flag is cleared before
     * loadData.
     */
    override fun onSelected() {
        super.onSelected()
        if (pendingReload) {
            pendingReload = false
            loadData()
        }
    }

    override fun onScanResults(imageItems: List<ImageItem>, videoItems: List<ImageItem>) {
        if (!loaded2) loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteResult(event: ImageDeleteRequest) {
        pendingReload = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageStatusChanged(event: ImageStatusEvent) {
        val calendar: Calendar = Calendar.getInstance()
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestoreChanged(event: RestoreChangedEvent) {
        loadData()
    }

    /**
     * A positive year targets one month: every MonthItem matching year and month is notified with
     * payload 1 and not rebuilt. Any other year rebuilds the whole list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwipChanged(event: SwipeChangedEvent) {
        if (event.year > 0) {
            for (m in adapter.models) {
                if (m is MonthItem) {
                    if (m.year == event.year && m.month == event.month) {
                        adapter.notifyModelChanged(m, 1)
                    }
                }
            }
        } else {
            loadData()
        }
    }
}
