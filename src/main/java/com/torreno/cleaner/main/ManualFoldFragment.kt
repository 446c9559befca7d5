/*
 * Builds a four-column grid of fold groups from the images held in ImageRepository. initView finds
 * the recycler view, wraps it in a binding, attaches two FoldItemDelegate hooks to the adapter and
 * takes the adapter's span lookup. loadData copies the repository's items and passes them to
 * FoldGroupsLoader in a coroutine tied to the fragment's lifecycle. Nothing loads until
 * ImageRepository.loaded is set, and loaded3 marks the first load that got through. A delete event
 * only flags a reload for the next time the tab is selected, while a move event reloads at once.
 */
package com.torreno.cleaner.main

import app.loadmore.ModelAdapter as FeatureAdapter
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.RecyclerBinding
import app.cleaner.event.ImageDeleteRequest
import app.cleaner.event.MovedItemsEvent
import app.model2.ImageRepository
import app.similar.FoldGroupsLoader
import app.similar.FoldItemDelegate
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.CommonScanFragment
import com.torreno.cleaner.bean.ImageItem
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

class ManualFoldFragment : CommonScanFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_manual_fold

    lateinit var binding: RecyclerBinding

    val featureAdapter = FeatureAdapter()

    override fun initView(contentView: View) {
        // A layout without R.id.recyclerview throws here, naming the missing id, instead of
        // failing later on first use of the list.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(contentView, R.id.recyclerview)
        if (recyclerView == null) {
            val resourceName = contentView.resources.getResourceName(R.id.recyclerview)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = RecyclerBinding(contentView as FrameLayout, recyclerView, 1)

        featureAdapter.addEventHook(FoldItemDelegate(this, 0))
        featureAdapter.addEventHook(FoldItemDelegate(this, 1))

        val layoutManager = GridLayoutManager(context, 4)
        // The span sizes come from the adapter, so an item can fill more than one of the four
        // columns.
        layoutManager.spanSizeLookup = featureAdapter.getSpanSizeLookup()
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = featureAdapter

    }


    var loaded3 = false
    override fun loadData() {

        // This return comes before loaded3 is set, so a call made before the scan finishes leaves
        // loaded3 false and a later onScanResults tries again.
        if (!ImageRepository.loaded.get()) {
            return
        }
        loaded3 = true

        val items = if (ImageRepository.loaded.get())
            ImageRepository.allItems
        else
            emptyList()

        // The loader gets a copy of the list, so later changes to which items allItems holds do
        // not change what it reads. The coroutine is cancelled with the fragment's lifecycle.
        lifecycleScope.launch { FoldGroupsLoader.load(this@ManualFoldFragment, ArrayList(items)) }

    }

    // Set after a deletion; the list is reloaded the next time this tab is shown.
    var pendingRefresh = false
    override fun onSelected() {
        super.onSelected()
        if (pendingRefresh) {
            pendingRefresh = false
            loadData()
        }
    }
    override fun onScanResults(
        imageItems: List<ImageItem>,
        videoItems: List<ImageItem>
    ) {
        // Scan results trigger only the first successful load. After that the grid is refreshed by
        // the move event and by onSelected.
        if (!loaded3) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteResult(event: ImageDeleteRequest) {
        // Only a flag is set here, so a hidden tab does not rebuild its groups until onSelected
        // runs.
        pendingRefresh = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveResult(event: MovedItemsEvent) {
        loadData()
    }


}
