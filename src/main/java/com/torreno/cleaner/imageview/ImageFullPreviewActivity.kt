/*
 * Shows a grid of image previews, taken from the static imageList that callers fill before
 * launching, and lets the user select, keep or delete them. onCreate binds the layout, wires the
 * click and drag-select listeners, wraps each ImageItem in a FullPreviewItem and scrolls to the
 * requested index. Selection changes go through setItemSelected, which keeps each item's flag, its
 * row and selectedItems in step, and updateButtonState dims the action buttons from that list.
 * Deletions arrive as ImageDeleteRequest events on the main thread, and the counters are refreshed
 * from ImageItemStore after them.
 */
package com.torreno.cleaner.imageview

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import com.factory.framework.ui.RoundFrameLayout
import com.torreno.cleaner.bean.ImageItem
import app.data.ImageItemStore
import app.dispatch.TextCallback as SwitchFunction1
import app.cleaner.event.ImageDeleteRequest
import events.SupportClickListener
import app.gallery.ItemClickBinder
import app.gallery.PreviewClickListener
import handler.PlayerEventHandler
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import androidx.core.math.MathUtils
import org.greenrobot.eventbus.ThreadMode
import app.gallery2.FullPreviewItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.ui3.DragSelectTouchListener
import app.util4.Utils2
import views.TipController

class ImageFullPreviewActivity : BaseToolbarActivity() {
    companion object {
        /**
         * Shared with the launching code: it must be filled before the activity starts, and it is
         * cleared in onDestroy unless the activity is only being recreated.
         */
        @JvmField
        val imageList = ArrayList<ImageItem>()

        @JvmStatic
        fun setItemSelected(
            activity: ImageFullPreviewActivity,
            i: Int,
            selected: Boolean
        ) {
            // A position whose model is not a FullPreviewItem is still redrawn but changes no
            // selection state.
            val fullPreviewItem: FullPreviewItem? =
                activity.adapter.getModel(i) as? FullPreviewItem
            if (fullPreviewItem != null) {
                fullPreviewItem.selected = selected
            }
            // Payload 1 requests a partial rebind of that row instead of a full one.
            activity.adapter.notifyItemChanged(i, 1)
            if (fullPreviewItem != null) {
                if (fullPreviewItem.selected) {
                    activity.selectedItems.add(fullPreviewItem)
                } else {
                    activity.selectedItems.remove(fullPreviewItem)
                }
            }
        }
    }
    val adapter: ModelAdapter = ModelAdapter()
    lateinit var binding: TipController
    var initialIndex: Int = 0
    var multiSelect: Boolean = false
    /**
     * Kept in step with each item's selected flag by setItemSelected, and read by
     * updateButtonState to enable or dim the actions.
     */
    val selectedItems: ArrayList<FullPreviewItem> = ArrayList()
    var titleText: String? = ""
    var touchListener: DragSelectTouchListener? = null
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Registered before any views exist and unregistered in onDestroy, so delete results are
        // received for the whole life of the screen.
        EventBus.getDefault().register(this)
        this.titleText = intent.getStringExtra("title")
        intent.getIntExtra("year", 0)
        intent.getIntExtra("month", 0)
        this.initialIndex = intent.getIntExtra("index", 0)
        val view = this.layoutInflater.inflate(R.layout.activity_image_full_preview, null, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var missingId = R.id.back
        val activityImageFullPreviewBinding = run bind@{
            val back = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@bind null
            missingId = R.id.bottomBar
            val bottomBar = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.delete
            val delete = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@bind null
            missingId = R.id.deleteOpt
            val deleteOpt = ViewBindings.findChildViewById<RoundFrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.itemCount
            val itemCount = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.itemSize
            val itemSize = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.keepOpt
            val keepOpt = ViewBindings.findChildViewById<RoundFrameLayout>(view, missingId) ?: return@bind null
            missingId = R.id.mainTitle
            val mainTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@bind null
            missingId = R.id.select
            val select = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.subTitle
            val subTitle = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@bind null
            missingId = R.id.topLayout
            if (ViewBindings.findChildViewById<LinearLayout>(view, missingId) == null) {
                return@bind null
            }
            // Built only once every lookup above has found its view, so every field of binding is
            // non-null afterwards.
            TipController(
                view as LinearLayout, back, bottomBar, delete, deleteOpt, itemCount,
                itemSize, keepOpt, mainTitle, recyclerView, select, subTitle, 1
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        this.binding = activityImageFullPreviewBinding
        setContentView(view)
        val textView = binding.select
        val listener = PreviewClickListener(this, 0)
        textView.setOnClickListener(listener)

        val frameLayout = binding.deleteOpt
        val listener2 = PreviewClickListener(this, 1)
        frameLayout.setOnClickListener(listener2)
        val frameLayout2 = binding.keepOpt
        val listener3 = PreviewClickListener(this, 2)
        frameLayout2.setOnClickListener(listener3)
        val imageView2 = binding.back
        val listener4 = PreviewClickListener(this, 3)
        imageView2.setOnClickListener(listener4)
        val linearLayout = binding.delete
        val listener5 = PreviewClickListener(this, 4)
        linearLayout.setOnClickListener(listener5)

        val v = binding.recyclerView
        this.touchListener = DragSelectTouchListener(v, PlayerEventHandler(this, 28))
        binding.recyclerView.addOnItemTouchListener(this.touchListener!!)
        adapter.addEventHook(
            ItemClickBinder(
                this
            )
        )
        val gridLayoutManager =
            GridLayoutManager(this, 4)
        gridLayoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup())
        binding.recyclerView.layoutManager = gridLayoutManager
        binding.recyclerView.adapter = adapter
        // Read directly rather than copied, so the list must already be filled when this runs.
        val list: ArrayList<ImageItem> = imageList
        val booleanExtra = intent.getBooleanExtra("extra_hide_keep_flag", false)
        val arrayList2: ArrayList<FullPreviewItem> = ArrayList()
        for (next in list) {
            arrayList2.add(FullPreviewItem(next, booleanExtra, SwitchFunction1(this, 17)))
        }
        // One model per image, in the same order, so initialIndex maps straight to an adapter
        // position.
        ModelAdapter.replaceAll(adapter, arrayList2)
        val size = list.lastIndex
        // An empty list gives lastIndex -1 and skips the scroll. Otherwise the index is clamped,
        // so with 10 images an index of 15 scrolls to 9.
        if (size >= 0) {
            binding.recyclerView.scrollToPosition(
                MathUtils.clamp(
                    this.initialIndex,
                    0,
                    size
                )
            )
        }
        binding.mainTitle.setText(this.titleText)
        updateSummary()
        updateSelectedCount(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the activity is rebuilt and reads imageList again, so the
        // list is kept for it.
        if (!isChangingConfigurations) {
            imageList.clear()
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteResult(imageDeleteRequest: ImageDeleteRequest) {
        val imageItems = imageDeleteRequest.imageItems
        val mutableListOf = mutableListOf<ItemModel>()
        // Matches are gathered first and removed afterwards, so the model list is not changed
        // while it is being iterated.
        for (next in this.adapter.models) {
            val fullPreviewItem = next as? FullPreviewItem
            if (fullPreviewItem != null) {
                if (imageItems.contains(fullPreviewItem.imageItem)) {
                    mutableListOf.add(next)
                }
            }
        }
        for (fullPreviewItem2 in mutableListOf) {
            this.adapter.removeModel(fullPreviewItem2)
        }
        // The totals are reloaded from the store rather than from the remaining models.
        updateSummary()
    }

    fun updateButtonState() {
        val frameLayout = binding.deleteOpt
        // Both buttons show full opacity only when at least one item is selected, and half opacity
        // otherwise.
        val alpha = if (selectedItems.size > 0) 1.0f else 0.5f
        frameLayout.alpha = alpha
        val frameLayout2 = binding.keepOpt
        val alpha2 = if (selectedItems.size > 0) 1.0f else 0.5f
        frameLayout2.alpha = alpha2
    }

    // Counts items whose stored state is "1" or "2"; the position of the first other item
    // is posted once when postFirstPending is set.
    fun updateSelectedCount(postFirstPending: Boolean) {
        var selectedCount: Int = 0
        var shouldAutoScroll = false
        for ((index, model) in adapter.models.withIndex()) {
            kotlin.run {
                // Models that are not FullPreviewItem are skipped, yet they still count in the
                // total shown after the slash.
                val fullPreviewItem = model as? FullPreviewItem ?: return@run
                val imageItem = fullPreviewItem.imageItem
                val str = ImageItemStore.prefs?.getString(imageItem?.key(), null)
                // Only the first comma-separated field of the stored string is compared. An item
                // with no stored entry becomes "-1" and counts as not done.
                val str2 = if (str != null) str.split(",")[0] else "-1"
                if (str2 == "1" || str2 == "2") {
                    selectedCount++
                } else if (!shouldAutoScroll) {
                    if (postFirstPending)
                        EventBus.getDefault().post(SupportClickListener(index))
                    // The flag stops later undone items from posting again, so at most one
                    // position is posted per call.
                    shouldAutoScroll = true
                }
            }

        }
        val sb = StringBuilder()
        sb.append(selectedCount)
        sb.append("/")
        // The total is the adapter's full item count. For example, 3 done out of 8 items shows
        // "3/8".
        sb.append(adapter.itemCount)
        binding.subTitle.text = sb.toString()
    }

    fun updateSummary() {
        // The count and size describe everything loadAll returns, not only the images shown in
        // this grid.
        val items = ImageItemStore.loadAll()
        var i = 0L
        for (next in items) {
            // Sizes are added into a Long, so a large total does not overflow an Int.
            i += next.size
        }
        binding.itemCount.text = "${items.size}"
        binding.itemSize.text = Utils2.formatFileSize(i)
    }
}
