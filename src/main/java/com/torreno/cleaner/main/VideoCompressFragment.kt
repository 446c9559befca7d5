/*
 * Lists the loaded videos in a two-column grid for compression, with a sort menu and a summary of
 * total size and projected savings. initView binds the views by hand; after that loadData, the
 * new-video event and the delete event rebuild the list or the summary from ImageRepository.
 * sortAndShow stores its sorted list in videoItems and updateSummary reads that field, so the
 * summary follows the latest sort or delete refresh. The sort order comes from the sort_typevideo
 * preference, which defaults to 1.
 */
package com.torreno.cleaner.main

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.cleaner.event.ImageDeleteRequest
import app.cleaner.event.ImageItemEvent
import app.compress.BitrateCalculator
import config.AppConstants
import app.dispatch.TextCallback as SwitchFunction1
import app.gallery.ClickHandler
import app.gallery.ItemClickBinder
import app.gallery2.CompressVideoAdapterItem
import app.list.EmptyDataItem
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.model2.ImageRepository
import prefs.Prefs
import app.util4.Utils2
import com.atemd.doggy.cleaner.databinding.SlotBinding as CacheIndex
import com.atemd.doggy.cleaner.R
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.internal.i0_2
import com.torreno.cleaner.CommonScanFragment
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.widget.SortMenuView
import io.bidmachine.l2_2
import org.greenrobot.eventbus.ThreadMode
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.greenrobot.eventbus.Subscribe

class VideoCompressFragment : CommonScanFragment() {
    val adapter = ModelAdapter()
    var videoItems: List<ImageItem>? = null
    var loaded5 = false
    lateinit var binding: CacheIndex
    override fun getLayoutId(): Int {
        return R.layout.fragment_video_compress
    }

    /**
     * Each required view is looked up in turn and id holds the one being checked, so the exception
     * names the first missing view; if saveTv is absent, id is R.id.saveTv when the nesting falls
     * through. compressBar and titleBar are only checked for presence and are not passed into the
     * binding.
     */
    override fun initView(view: View) {
        var id = R.id.compressBar
        if (ViewBindings.findChildViewById<FlexboxLayout>(view, R.id.compressBar) != null) {
            id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
            if (recyclerView != null) {
                id = R.id.saveTv
                val saveTv = ViewBindings.findChildViewById<TextView>(view, R.id.saveTv)
                if (saveTv != null) {
                    id = R.id.sortMenuView
                    val sortMenuView = ViewBindings.findChildViewById<SortMenuView>(view, R.id.sortMenuView)
                    if (sortMenuView != null) {
                        id = R.id.sortView
                        val sortView = ViewBindings.findChildViewById<ImageView>(view, R.id.sortView)
                        if (sortView != null) {
                            id = R.id.subTitle
                            val subTitle = ViewBindings.findChildViewById<TextView>(view, R.id.subTitle)
                            if (subTitle != null) {
                                id = R.id.titleBar
                                if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.titleBar) != null) {
                                    binding = CacheIndex(view as ConstraintLayout, recyclerView, saveTv, sortMenuView, sortView, subTitle, 14)
                                    sortMenuView.sortSelect = { SwitchFunction1(this, 22).invoke(it) }
                                    (binding.storage as ImageView).setOnClickListener(ClickHandler(this, 12))
                                    adapter.addEventHook(ItemClickBinder(this))
                                    val gridLayoutManager = GridLayoutManager(this.context, 2)
                                    // The adapter supplies each position's span instead of a fixed
                                    // single column.
                                    gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup())
                                    (binding.primary as RecyclerView).setLayoutManager(gridLayoutManager)
                                    (binding.primary as RecyclerView).setAdapter(adapter)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onScanResults(
        imageItems: List<ImageItem>,
        videoItems: List<ImageItem>
    ) {
        // loaded5 stays false until loadData succeeds, so scan results trigger a load only when
        // nothing has been shown yet.
        if (!this.loaded5) {
            loadData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewVideo(event: ImageItemEvent) {
        // The new item goes to the head of the repository list, and then the whole list is
        // re-sorted with the stored sort type.
        ImageRepository.videoItems.add(0, event.imageItem)
        sortAndShow(Prefs.prefs.getInt("sort_typevideo", 1))
        updateSummary()
    }

    fun sortAndShow(typeVideo: Int) {
        val arrayList = ArrayList<ItemModel>()
        val allItems: List<ImageItem> = ImageRepository.getLoadedVideoItems()
        // Type 1 selects comparator 8, type 2 selects 6, type 3 selects 9, and any other value
        // falls back to 7.
        val sortedList: List<ImageItem> =
            if (typeVideo != 1) if (typeVideo != 2) if (typeVideo != 3) allItems.sortedWith(i0_2(7)) else allItems.sortedWith(i0_2(9)) else allItems.sortedWith(i0_2(6)) else allItems.sortedWith(i0_2(8))
        this.videoItems = sortedList
        // An empty result still gives the adapter one EmptyDataItem, so a placeholder is shown
        // instead of nothing.
        if (sortedList.isEmpty()) {
            arrayList.add(
                EmptyDataItem(
                    l2_2.n(R.string.EmptyContent), 2
                )
            )
        } else {
            for (imageItem in sortedList) {
                arrayList.add(CompressVideoAdapterItem(imageItem))
            }
        }
        ModelAdapter.replaceAll(this.adapter, arrayList)
    }

    override fun loadData() {
        // Without loaded data the method returns early and loaded5 stays false, which leaves the
        // next onScanResults call to retry.
        if (!ImageRepository.loaded.get()) {
            AppConstants.code
            return
        }
        this.loaded5 = true
        sortAndShow(Prefs.prefs.getInt("sort_typevideo", 1))
        updateSummary()
    }

    // Shows the video count with their total size, and how much space compressing all of them would save.
    fun updateSummary() {
        val list: List<ImageItem>? = this.videoItems
        // Nothing is updated while videoItems is null, which holds until sortAndShow or a delete
        // event has set it.
        if (list != null) {
            var totalSize = 0L
            for (imageItem in list) {
                totalSize += imageItem.size
            }
            (binding.fallback as TextView).setText(
                String.format(
                    l2_2.n(R.string._x_videos_x_gb),
                    list.size,
                    Utils2.formatFileSize(totalSize)
                )
            )
            // Each video adds its size minus what calculateTargetBitrate returns for it with 0; a
            // 1000-byte video for which that value is 400 adds 600.
            var savedSize = 0L
            for (imageItem in list) {
                savedSize += imageItem.size - BitrateCalculator.calculateTargetBitrate(imageItem, 0)
            }
            (binding.secondary as TextView).setText(
                Utils2.formatFileSize(savedSize)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteResult(event: ImageDeleteRequest) {
        val itemMutableList: List<ImageItem> = event.imageItems
        var i = itemMutableList.size
        // Matches are collected first and removed after the loop, so adapter.models is not changed
        // while it is being iterated.
        val arrayList = ArrayList<CompressVideoAdapterItem>()
        for (itemModel in this.adapter.models) {
            if (itemModel !is CompressVideoAdapterItem || !itemMutableList.contains(itemModel.imageItem)) {
                continue
            }
            arrayList.add(itemModel)
            // Stop once every deleted item has been found.
            if (--i == 0) {
                break
            }
        }
        for (itemModel in arrayList) {
            this.adapter.removeModel(itemModel)
        }
        // The list is re-read from the repository without re-sorting, and the adapter is not
        // rebuilt, so only the summary follows the new list.
        this.videoItems =
            ImageRepository.getLoadedVideoItems()
        updateSummary()
    }
}
