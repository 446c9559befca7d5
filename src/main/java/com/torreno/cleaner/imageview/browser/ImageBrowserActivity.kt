/*
 * Shows a set of images as a ViewPager2 of pages with a horizontal thumbnail strip below it, and
 * keeps both in step with currentPosition. onCreate picks one ImageBrowserDelegate from the
 * scenario extra and the screen-mode setting. That delegate builds the page and thumbnail models
 * and handles the header, actions, guide and page hooks, so most behaviour differs by mode. Page
 * changes go through selectPage and doScroll, while EventBus events for deletes, moves, restores
 * and jumps edit items, sourceItems and both ModelAdapters together. In the similar-selection
 * scenario the selected ids go back as the activity result; otherwise the last position is saved
 * in Prefs on stop and read again on the next open.
 */
package com.torreno.cleaner.imageview.browser

import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appsflyer.AppsFlyerLib
import com.atemd.doggy.cleaner.R
import com.atemd.doggy.cleaner.databinding.ActivityImageBrowserBinding
import com.bumptech.glide.Glide
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.image.BaseDeleteActivity
import com.torreno.cleaner.image.DeleteFinishActivity
import com.torreno.cleaner.imageview.ImageFullPreviewActivity
import app.core.AnimatedStateHolder
import app.model2.ImageRepository
import app.model2.ScreenMode
import app.ui2.CommonDialog
import app.cleaner.event.ImageDeleteRequest
import app.cleaner.event.ImageMoveRecord
import events.JumpEvent
import app.cleaner.event.MovedItemsEvent
import app.cleaner.event.RestoreChangedEvent
import app.cleaner.event.SwipeChangedEvent
import app.dispatch.SwitchFunction0
import app.imagebrowser.PagerController as AlbumViewHelper
import app.imagebrowser.BrowserCallback
import app.imagebrowser.BrowserItemDelegate
import app.imagebrowser.ImageBrowserItem as BrowserItemHolderContext
import app.imagebrowser.BrowserMode
import app.imagebrowser.BrowserPageChangeListener
import imagebrowser.BrowserScenario
import imagebrowser.BrowserScheduler
import app.imagebrowser.ConfirmClickListener
import app.imagebrowser.AddressResolver as DetailDataRepository
import app.imagebrowser.GuideOverlayController
import app.imagebrowser.ImageBrowserDelegate
import app.imagebrowser.ImageBrowserHelper
import app.imagebrowser.ImageBrowserImageLoadRequest
import app.imagebrowser.ImageBrowserPagerAdapterRefresh
import app.imagebrowser.ImageBrowserImageLoadSize
import app.imagebrowser.ImageBrowserItem
import app.imagebrowser.LastPhotoAdapter
import app.imagebrowser.LegacyBrowserPolicy
import app.imagebrowser.LifecycleState
import app.imagebrowser.MapLifecycleController as MapPreviewCoordinator
import app.map.MapProvider
import app.imagebrowser.MovedBrowserItemUpdate
import app.imagebrowser.PageChangeListener
import imagebrowser.PageScrollDirection
import app.imagebrowser.ResourceCallbackListener
import app.imagebrowser.BrowserItemDelegate as ThumbnailClickListener
import app.imagebrowser.TrashModeStrategy
import imagebrowser.refreshBrowserState
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pager.PagerScrollController
import prefs.Prefs
import refresh.PagerAdapterRefreshScheduler
import app.cleaner.listeners.SimilarSelection
import settings.SettingsStore

class ImageBrowserActivity : BaseDeleteActivity() {
    lateinit var binding: ActivityImageBrowserBinding
    /**
     * Created with the activity as its context before onCreate runs; selectPage scrolls it with
     * scrollOffset, so the current thumbnail lands at the offset the delegate chose.
     */
    private val thumbLayoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
    lateinit var albumViewHelper: AlbumViewHelper
    private var title: String? = ""
    /**
     * Hashed into the Prefs key for the saved position when year is not positive.
     */
    private var key: String? = ""
    /**
     * When year is above zero, year and month form the Prefs key for the saved position; both are
     * also passed to the full preview and to SwipeChangedEvent.
     */
    private var year = 0
    private var month = 0
    /**
     * Start page from the extra_initial_position extra; only the similar scenario uses it, clamped
     * to the item range.
     */
    private var initialPosition = 0
    lateinit var operationModeDelegate: ImageBrowserDelegate
    /**
     * Mirrors sourceItems index for index after onCreate; onMoveResult depends on this because it
     * writes the same index into both lists.
     */
    val items = ArrayList<ImageItem>()
    /**
     * Index of the selected image in items; onStop saves it for the next open outside the similar
     * scenario.
     */
    var currentPosition = 0
    private var scrollOffset = 0
    /**
     * Last visibility applied by setTextVisible, so repeated calls with the same value start no
     * new fade.
     */
    private var topBarVisible = true
    private var scenario = BrowserScenario.DEFAULT
    private var mode = ScreenMode.DEFAULT
    var currentImage: ImageItem? = null
    var adjacentPreloadEnabled = false
    var animatedStateHolder: AnimatedStateHolder? = null
    var guideOverlayController: GuideOverlayController? = null

    /** [guideOverlayController], as the trash-mode delegate reads the guide state. */
    val activityState: GuideOverlayController? get() = guideOverlayController

    // ---- Trash mode's state (TrashModeStrategy): the pet badge animator its drag drives.
    var logoDragAnimator: app.anim.PetBadgeAnimator? = null
    /**
     * The LastPhotoAdapter added after the last image page when the delegate has a footer page,
     * else null; because it is appended last, its page index equals items.size.
     */
    var footerItem: LastPhotoAdapter? = null
    lateinit var pagerAdapterRefreshScheduler: PagerAdapterRefreshScheduler
    var pagerScrollController: PagerScrollController? = null
    var pageChangeCallback: PageChangeListener? = null
    var scheduler: BrowserScheduler? = null
    lateinit var mapPreviewCoordinator: MapPreviewCoordinator
    lateinit var detailDataRepository: DetailDataRepository
    /**
     * mainAdapter feeds the thumbnail strip and pagerAdapter the ViewPager2; the delegate builds
     * the models for both.
     */
    val mainAdapter = ModelAdapter()
    val pagerAdapter = ModelAdapter()
    /**
     * Snapshot of the selection taken when the delete dialog opens, so pendingDeleteCount and
     * onDeleteConfirmed use the items the dialog showed; while it is empty, both fall back to the
     * live selectedItems.
     */
    private var pendingDeleteList = emptyList<ImageItem>()

    /**
     * onCreate copies sourceItems into items, and the delete and move events edit it in place so
     * the two stay aligned.
     */
    companion object {
        // Shared list of images handed over by the screen that opens the browser
        @JvmField
        val sourceItems = ArrayList<ImageItem>()

        /** [sourceItems], as the similar screen names it. */
        @JvmStatic val browserImages: ArrayList<ImageItem> get() = sourceItems

        // Opens the full-screen preview at the pager's current page for callers that only hold the
        // activity.
        @JvmStatic
        fun openCurrentPreview(activity: ImageBrowserActivity) {
            activity.openFullPreview(activity.binding.viewPager.currentItem)
        }
    }

    /**
     * Moves one page on after a manual mark. Example with 5 images: from page 4, nextIndex is 5,
     * so the footer model, if there is one, gets a full rebind. With a footer page the pager then
     * moves to index 5; without one, 5 exceeds lastIndex 4 and the pager stays. isKeep is passed
     * straight on as doScroll's second argument.
     */
    fun onManualMark(isKeep: Boolean) {
        // Analytics failures are caught and printed, so they never stop the page move.
        try {
            AppsFlyerLib.getInstance().logEvent(this, "core_manual_mark", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val nextIndex = binding.viewPager.currentItem + 1
        if (nextIndex >= items.size) {
            footerItem?.let {
                pagerAdapter.notifyModelChanged(it, null)
            }
        }
        if (nextIndex <= if (operationModeDelegate.hasFooterPage()) items.size else items.lastIndex) {
            doScroll(nextIndex, isKeep)
        }
    }

    /** The screen title, as the delegates name it. */
    val browserTitle: String? get() = title
    val albumTitle: String? get() = title

    val isSimilarMode: Boolean
        get() = scenario == BrowserScenario.SIMILAR_SELECTION

    /**
     * Moves the pager to position. Without a PagerScrollController, the boolean goes to
     * ViewPager2.setCurrentItem as its smoothScroll flag. With one, an animated move to the page
     * already shown is skipped. An animated move records Backward or Forward by comparing with the
     * current page, while a jump records Idle and calls onSettle before setPage. Example: from
     * page 3, doScroll(1, true) records Backward, and doScroll(3, false) still runs and settles.
     */
    fun doScroll(position: Int, callChangeListener: Boolean) {
        val callback = this.pagerScrollController
        if (callback == null) {
            binding.viewPager.setCurrentItem(position, callChangeListener)
        } else {
            val current = binding.viewPager.currentItem
            if (position != current || !callChangeListener) {
                val directionState = callback.directionState
                if (callChangeListener) {
                    directionState.direction = if (position < current) {
                        PageScrollDirection.Backward
                    } else {
                        PageScrollDirection.Forward
                    }
                } else {
                    directionState.direction = PageScrollDirection.Idle
                    callback.onSettle()
                }
                callback.setPage(position, callChangeListener)
            }
        }
    }

    /**
     * Returns the neighbours of position that exist, the previous one first. Example: with 3
     * items, position 0 gives only items[1], and position 2 also gives only items[1]; an empty
     * list gives an empty result.
     */
    fun getAdjacentItems(position: Int): ArrayList<ImageItem> {
        val indices = listOf(position - 1, position + 1)
        val validIndices = ArrayList<Int>()
        for (index in indices) {
            if (index >= 0 && index < items.size) {
                validIndices.add(index)
            }
        }
        val adjacentItems = ArrayList<ImageItem>()
        for (validIndex in validIndices) {
            val item = items.getOrNull(validIndex)
            if (item != null) {
                adjacentItems.add(item)
            }
        }
        return adjacentItems
    }

    /**
     * index is taken against sourceItems, which is copied into ImageFullPreviewActivity.imageList
     * before launch. The intent carries only the title, year, month, index and the keep-flag
     * setting, so the images reach the preview through that shared list.
     */
    fun openFullPreview(index: Int) {
        val imageList = sourceItems
        val hideKeepFlag = operationModeDelegate.hideKeepFlag()
        val previewItems = ImageFullPreviewActivity.imageList
        previewItems.clear()
        previewItems.addAll(imageList)
        val intent = Intent(this, ImageFullPreviewActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("year", year)
        intent.putExtra("month", month)
        intent.putExtra("index", index)
        intent.putExtra("extra_hide_keep_flag", hideKeepFlag)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    /**
     * Finds the item in items by equality; an item that is no longer present throws rather than
     * opening some other index.
     */
    fun openPreview(item: ImageItem) {
        val index = items.indexOf(item)
        if (index < 0) throw IllegalStateException("Image browser preview item is unavailable")
        openFullPreview(index)
    }

    fun refreshActions() {
        operationModeDelegate.refreshActions(this)
    }

    /**
     * Enables previous only past the first image and next only before the last, and dims disabled
     * buttons to 0.45 alpha. With one image both buttons are disabled; with none, lastIndex is -1,
     * so next is disabled as well.
     */
    fun updateNavButtons() {
        binding.primaryActions.run {
            val left = previousOpt
            left.isEnabled = currentPosition > 0
            val right = nextOpt
            right.isEnabled = currentPosition < items.lastIndex

            left.alpha = if (left.isEnabled) 1f else 0.45f
            right.alpha = if (right.isEnabled) 1f else 0.45f
        }
    }

    // ---- The page steps BrowserMode.MODERN runs on every page change (setPageOffset), the detail
    // panel's state the page items and the trash delegate read, and the current page's rebind.
    /** Whether the detail card is open ([detailShown]); the current page shows it while this holds. */
    /** Detail card open or closed; TrashModeStrategy.toggleDetail flips it. */
    var detailShown: Boolean = false
    val isKeepPending: Boolean get() = detailShown

    fun clearPageState() = resetOverlay()

    fun updatePosition(position: Int) = ImageBrowserHelper.bindPageInfo(this, position)

    fun updateTopBar() {
        // Shown one-based: index 0 of 12 images displays 1/12.
        binding.positionBadge.text = "${currentPosition + 1}/${items.size}"
    }

    fun updateBottomBar() = updateNavButtons()

    /** Rebinds the pager's current page: fully when [full], else with payload 1. */
    fun refreshCurrentPage(full: Boolean) {
        pagerAdapter.getModel(binding.viewPager.currentItem)?.let {
            pagerAdapter.notifyModelChanged(it, if (full) null else 1)
        }
    }

    /**
     * Rebinds one image's thumbnail and page with payload 1 after its state changes. It then lets
     * the delegate and refreshBrowserState update the rest, and resets the activity result so the
     * caller sees the current selection. Images that are not in items are ignored.
     */
    fun refreshItem(index: ImageItem) {
        val mainIndex = items.indexOf(index)
        if (mainIndex < 0) return
        mainAdapter.notifyItemChanged(mainIndex, 1)
        // The pager is searched by imageItem rather than by index; the safe cast skips models that
        // are not image pages, such as the footer.
        pagerAdapter.models.firstOrNull { (it as? BrowserItemHolderContext)?.imageItem == index }?.let {
            pagerAdapter.notifyModelChanged(it, 1)
        }
        refreshActions()
        val index2 = binding.viewPager.currentItem
        operationModeDelegate.onItemStateChanged(this, index2)
        refreshBrowserState()
        setResult(Activity.RESULT_OK, buildResultIntent())
    }

    /**
     * Cancelling before posting replaces the queued refreshTask instead of stacking copies, so
     * repeated calls end in one pager refresh.
     */
    fun flushPagerRefresh() {
        pagerAdapterRefreshScheduler.run {
            pendingPagerRefresh = true
            cancelAction(refreshTask)
            postAction(refreshTask)
        }
    }

    /**
     * Cancels any running fade on the delete warning gradient, hides it at once and brings the top
     * badges back.
     */
    fun resetOverlay() {
        binding.deleteWarningGradient.run {
            animate().cancel()
            alpha = 0f
        }
        setTextVisible(true)
    }

    /**
     * Selects position in both views; positions past the last image, including the footer index,
     * are ignored. When the delegate highlights selection, the old image's isSelected is cleared
     * and the new one set; both thumbnails get a payload-1 rebind either way. mode 1 moves only
     * the pager, 2 only the thumbnail strip and any other value both; pager moves go through
     * doScroll without animation.
     */
    fun selectPage(position: Int, mode: Int) {
        if (position >= items.size) return
        if (operationModeDelegate.highlightsSelection()) items.getOrNull(currentPosition)?.isSelected = false
        mainAdapter.notifyItemChanged(currentPosition, 1)
        currentPosition = position
        if (operationModeDelegate.highlightsSelection()) items.getOrNull(position)?.isSelected = true
        mainAdapter.notifyItemChanged(position, 1)
        val layoutManager = thumbLayoutManager
        when (mode) {
            1 -> doScroll(currentPosition, false)
            2 -> layoutManager.scrollToPositionWithOffset(currentPosition, scrollOffset)
            else -> {
                doScroll(currentPosition, false)
                layoutManager.scrollToPositionWithOffset(currentPosition, scrollOffset)
            }
        }
        operationModeDelegate.onPageSelected(this, position)
        // Skipped until the image view has a height; a zero width falls back to the screen width
        // so the load size always has a width. Example: height 900 and width 0 on a
        // 1080-pixel-wide screen loads at 1080 by 900.
        if (binding.imageView.height > 0) {
            items.getOrNull(position)?.uri?.let {
                val imageUrl = it.toString()
                val viewWidth = binding.imageView.width
                val width = if (viewWidth > 0) viewWidth else resources.displayMetrics.widthPixels
                val height = binding.imageView.height
                val imageLoadSize = ImageBrowserImageLoadSize(width, height)
                val imageView = binding.imageView
                val request = ImageBrowserImageLoadRequest(imageUrl, imageLoadSize)
                // Glide sets the drawable on imageView itself; the ready callback has nothing left to do.
                val onResourceReady: (Drawable) -> Unit = {}
                Glide.with(imageView)
                    .load(imageUrl)
                    .override(width, height)
                    .listener(ResourceCallbackListener(onResourceReady))
                    .into(imageView)
            }
        }
        operationModeDelegate.onPageShown(this, position)
        albumViewHelper.stop()
    }

    /**
     * Always empty outside the similar scenario, so the result intent and the delete paths carry
     * no ids there.
     */
    val selectedItems: List<ImageItem>
        get() = if (isSimilarMode) items.filter { it.isSelected } else emptyList()

    /**
     * Fades the live and position badges to alpha 1 or 0 over 150 ms, first cancelling any fade
     * already running on them.
     */
    fun setTextVisible(visible: Boolean) {
        if (topBarVisible == visible) return
        topBarVisible = visible
        val alpha = if (visible) 1f else 0f
        for (view in listOf(binding.liveBadge, binding.positionBadge)) {
            view.animate().cancel()
            view.animate().alpha(alpha).setDuration(150).start()
        }
    }

    /**
     * The result extra extra_result_selected_ids holds the ids of the selected images as a long
     * array, which is empty outside the similar scenario.
     */
    fun buildResultIntent(): Intent {
        val ids = selectedItems.map { it.id }.toLongArray()
        return Intent().putExtra("extra_result_selected_ids", ids)
    }

    /**
     * Each neighbour's details are resolved in its own coroutine in lifecycleScope, so lookups
     * still pending are cancelled when the activity is destroyed.
     */
    fun preloadAdjacentDetails(position: Int) {
        for (item in getAdjacentItems(position)) {
            lifecycleScope.launch { detailDataRepository.resolve(item) }
        }
        if (!adjacentPreloadEnabled) return
        for (item in getAdjacentItems(position)) {
            lifecycleScope.launch {
                detailDataRepository.resolve(item)
            }
        }
    }

    private fun applyPagerAdapterRefresh(refresh: ImageBrowserPagerAdapterRefresh) {
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Counts the dialog snapshot while one exists, otherwise the live selection.
     */
    override fun pendingDeleteCount(): Int {
        return pendingDeleteList.ifEmpty { selectedItems }.size
    }

    /**
     * Opens the delete dialog only in the similar scenario and only when at least one image is
     * selected. The selected count fills the dialog_delete_title format; with 3 selected, the
     * title shows 3. Cancelling or dismissing the dialog empties the snapshot, and confirming
     * starts ImageUriCollector on the snapshot inside lifecycleScope.
     */
    override fun showDeleteConfirm() {
        if (!isSimilarMode) return
        val selectedItems = this.selectedItems
        if (selectedItems.isEmpty()) return
        pendingDeleteList = selectedItems
        CommonDialog(this).run {
            setTitleText(
                String.format(
                    getString(R.string.dialog_delete_title),
                    selectedItems.size.toString(),
                )
            )
            setDescription(getString(R.string.dialog_delete_content))
            setNegativeButton(getString(R.string.dialog_delete_btn_cancel), DialogInterface.OnClickListener { _, _ -> pendingDeleteList = emptyList() })
            setOnCancelListener { pendingDeleteList = emptyList() }
            val secondTrashBtn = getString(R.string.dialog_delete_btn_delete)
            setPositiveButton(secondTrashBtn, DialogInterface.OnClickListener { _, _ -> lifecycleScope.launch { app.imagebrowser.ImageUriCollector(selectedItems, this@ImageBrowserActivity).collect() } })
            show()
        }
    }

    /**
     * Finishes a confirmed delete. It marks the items through SimilarSelection, deletes them via
     * ImageRepository and opens DeleteFinishActivity with the title, the count and the summed
     * sizes, then clears the snapshot. If items is already empty the browser closes; otherwise the
     * actions are refreshed.
     */
    override fun onDeleteConfirmed() {
        if (!isSimilarMode) return
        val selectedItems = pendingDeleteList.ifEmpty { this.selectedItems }
        if (selectedItems.isEmpty()) return
        SimilarSelection.applyDeleteMarks(selectedItems)
        ImageRepository.deleteItems(this, selectedItems)
        val titleText = title ?: ""
        val intent = Intent(this, DeleteFinishActivity::class.java)
        intent.putExtra("title", titleText)
        intent.putExtra("photoNum", selectedItems.size)
        intent.putExtra("photoSize", selectedItems.sumOf { it.size })
        startActivity(intent)
        pendingDeleteList = emptyList()
        if (items.isEmpty()) finish() else refreshActions()
    }

    /**
     * The similar-scenario result is set first, so it is in place whether the activity closes now
     * or after the dialog. With no pending album selection, back works as usual. Otherwise a
     * dialog asks for confirmation, with ConfirmClickListener code 0 on the exit button and code 1
     * on the confirm button.
     */
    override fun onBackPressed() {
        if (isSimilarMode) {
            setResult(Activity.RESULT_OK, buildResultIntent())
        }
        if (!albumViewHelper.hasSelection()) {
            super.onBackPressed()
            return
        }
        CommonDialog(this).run {
            setTitleText(getString(R.string.c_tip))
            setDescription(getString(R.string.c_album_move_unconfirmed))
            val thirdLeftBtn = getString(R.string.album_pending_move_exit)
            setNegativeButton(thirdLeftBtn, ConfirmClickListener(this@ImageBrowserActivity, 0))
            setPositiveButton(
                getString(R.string.dialog_delete_btn_sure),
                ConfirmClickListener(this@ImageBrowserActivity, 1),
            )
            show()
        }
    }

    /**
     * Setup order matters. The delegate is chosen and prepared before the layout is inflated, and
     * the album helper is created after setContentView. Adapters, listeners and models are all in
     * place before selectPage, which reads items and both adapters.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        title = intent.getStringExtra("title")
        key = intent.getStringExtra("key")
        year = intent.getIntExtra("year", 0)
        month = intent.getIntExtra("month", 0)
        initialPosition = intent.getIntExtra("extra_initial_position", 0)
        val scenarioKey = intent.getStringExtra("extra_scenario")
        // A missing or unknown scenario key falls back to DEFAULT.
        scenario = BrowserScenario.entries.firstOrNull { it.key == scenarioKey } ?: BrowserScenario.DEFAULT
        mode = SettingsStore.currentScreenMode()
        // Picks one of four delegates by screen mode: the similar scenario uses BrowserMode.MODERN
        // or LEGACY, and every other scenario uses TrashModeStrategy or LegacyBrowserPolicy.
        operationModeDelegate =
            if (isSimilarMode) {
                when (mode) {
                    ScreenMode.MODERN -> BrowserMode.MODERN
                    ScreenMode.LEGACY -> BrowserMode.LEGACY
                }
            } else {
                when (mode) {
                    ScreenMode.MODERN -> TrashModeStrategy
                    ScreenMode.LEGACY -> LegacyBrowserPolicy
                }
            }
        operationModeDelegate.prepare(this)
        binding = ActivityImageBrowserBinding.inflate(layoutInflater)
        detailDataRepository = DetailDataRepository(this)
        // The lambda that builds the map provider only runs when the coordinator calls it, so no
        // provider exists until then.
        mapPreviewCoordinator = MapPreviewCoordinator { SwitchFunction0(this, 23)() as MapProvider }
        setContentView(binding.root)
        albumViewHelper = operationModeDelegate.createAlbumViewHelper(this)
        operationModeDelegate.bindHeader(this)
        operationModeDelegate.bindActions(this)
        scrollOffset = operationModeDelegate.thumbnailScrollOffset()
        operationModeDelegate.bindGuide(this)
        binding.viewPager.adapter = pagerAdapter
        // BrowserCallback codes 0 and 1 and applyPagerAdapterRefresh are the scheduler's hooks;
        // the last one redraws the whole pager through notifyDataSetChanged.
        pagerAdapterRefreshScheduler = PagerAdapterRefreshScheduler(
            BrowserCallback(this, 0),
            BrowserCallback(this, 1),
            this::applyPagerAdapterRefresh,
        )
        binding.recyclerView.layoutManager = thumbLayoutManager
        binding.recyclerView.adapter = mainAdapter
        // Change animations are off, so payload rebinds of thumbnails do not cross-fade.
        binding.recyclerView.itemAnimator = DefaultItemAnimator().apply {
            supportsChangeAnimations = false
        }
        binding.viewPager.registerOnPageChangeCallback(BrowserPageChangeListener(this))
        mainAdapter.addListener(ThumbnailClickListener(this, 0))
        mainAdapter.addListener(ThumbnailClickListener(this, 1))
        mainAdapter.addListener(ThumbnailClickListener(this, 2))
        mainAdapter.addListener(ThumbnailClickListener(this, 3))
        albumViewHelper.clear()
        val currentItemList = sourceItems
        // Pager models are set only when there are images. The footer is appended last, so its
        // page index equals the image count.
        if (currentItemList.isNotEmpty()) {
            val pagerModels: MutableList<ItemModel> = currentItemList.map {
                operationModeDelegate.createPagerItem(this, it)
            }.toMutableList()
            if (operationModeDelegate.hasFooterPage()) {
                val footer = LastPhotoAdapter(currentItemList, BrowserCallback(this, 2))
                this.footerItem = footer
                pagerModels.add(footer)
            } else {
                this.footerItem = null
            }
            pagerAdapter.setModels(pagerModels)
        }
        // items is refilled from the same shared list, so its indices match sourceItems and the
        // thumbnail models.
        items.clear()
        items.addAll(currentItemList)
        mainAdapter.setModels(currentItemList.map {
            operationModeDelegate.createThumbnailItem(this, it)
        })
        // Last valid index, or 0 for an empty list, so the clamps below always get a valid range.
        val finalLastIndex = (items.size - 1).coerceAtLeast(0)
        // The similar scenario starts from the extra, clamped to the list. Other scenarios restore
        // the position that onStop saved. When year is positive, the key is year and month written
        // together with no separator; otherwise it is broswer_ plus the hash of key, so a null key
        // gives broswer_0.
        val savedPosition =
            if (isSimilarMode) {
                initialPosition.coerceIn(0, finalLastIndex)
            } else if (year > 0) {
                Prefs.preferences.getInt("$year$month", 0)
            } else {
                Prefs.preferences.getInt("broswer_" + (key?.hashCode() ?: 0), 0)
            }
        currentPosition = savedPosition
        // Mode 3 moves both the pager and the thumbnail strip.
        selectPage(savedPosition.coerceIn(0, finalLastIndex), 3)
        refreshActions()
        operationModeDelegate.onCreated(this)
    }

    /**
     * Drops pending pager refreshes, releases the scheduler and scroll controller and walks the
     * map provider down to destroyed. The isInitialized checks cover lateinit fields that an
     * unfinished onCreate may have left unset.
     */
    override fun onDestroy() {
        if (::pagerAdapterRefreshScheduler.isInitialized) {
            pagerAdapterRefreshScheduler.run {
                cancelAction(refreshTask)
                pendingPagerRefresh = false
                forceHeavyRefresh = false
                scheduledIndices.clear()
            }
        }
        pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        scheduler?.run {
            cancel()
            registeredListeners.clear()
        }
        pageChangeCallback = null
        scheduler = null
        pagerScrollController = null
        if (::mapPreviewCoordinator.isInitialized) {
            // A resumed provider is paused and then stopped, and a started one only stopped,
            // before onDestroy, so the map always passes through its states in order. The
            // coordinator is then reset to STOPPED with no host and no provider.
            mapPreviewCoordinator.run {
                host?.let { it.binding.mapContainer.visibility = View.GONE }
                provider?.let { view ->
                    if (currentState == LifecycleState.RESUMED) {
                        view.onPause()
                        currentState = LifecycleState.STARTED
                    }
                    if (currentState == LifecycleState.STARTED) {
                        view.onStop()
                        currentState = LifecycleState.STOPPED
                    }
                    view.onDestroy()
                }
                provider = null
                host = null
                targetState = LifecycleState.STOPPED
                currentState = LifecycleState.STOPPED
                showToken++
            }
        }
        if (::detailDataRepository.isInitialized) detailDataRepository.cache.clear()
        operationModeDelegate.onDestroyed(this)
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Passes the low-memory callback on to the map provider when one exists.
     */
    override fun onLowMemory() {
        super.onLowMemory()
        if (::mapPreviewCoordinator.isInitialized) mapPreviewCoordinator.provider?.onLowMemory()
    }

    /**
     * targetState is updated even when no provider exists yet; a resumed provider is stepped back
     * to STARTED.
     */
    override fun onPause() {
        if (::mapPreviewCoordinator.isInitialized) {
            val coordinator = mapPreviewCoordinator
            coordinator.targetState = LifecycleState.STARTED
            val provider = coordinator.provider
            if (provider != null && coordinator.currentState == LifecycleState.RESUMED) {
                provider.onPause()
                coordinator.currentState = LifecycleState.STARTED
            }
        }
        super.onPause()
    }

    /**
     * Moves the map toward RESUMED through syncLifecycle and lets the delegate refresh its header.
     * Outside the similar scenario, if the screen-mode setting changed while the activity was
     * away, the activity is recreated so onCreate picks the delegate for the new mode.
     */
    override fun onResume() {
        super.onResume()
        if (::mapPreviewCoordinator.isInitialized) {
            val coordinator = mapPreviewCoordinator
            coordinator.targetState = LifecycleState.RESUMED
            coordinator.provider?.let { coordinator.syncLifecycle(it) }
        }

        // Returns early if resume runs before onCreate assigned the delegate.
        if (!::operationModeDelegate.isInitialized) return
        // The delegate refreshes the trash count shown in the header.
        operationModeDelegate.onResume(this)
        if (isSimilarMode) return
        val settingMode = SettingsStore.currentScreenMode()
        if (settingMode != mode) {
            mode = settingMode
            this.recreate()
        }
    }

    override fun onStart() {
        super.onStart()
        if (::mapPreviewCoordinator.isInitialized) {
            val coordinator = mapPreviewCoordinator
            coordinator.targetState = LifecycleState.STARTED
            coordinator.provider?.let { coordinator.syncLifecycle(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (::mapPreviewCoordinator.isInitialized) {
            // The map provider saves its own state into the same bundle before the activity saves
            // its own.
            mapPreviewCoordinator.provider?.onSaveInstanceState(outState)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Stops the map provider step by step, as onDestroy does. Then, outside the similar scenario,
     * it posts SwipeChangedEvent and saves currentPosition under the same Prefs key that onCreate
     * reads.
     */
    override fun onStop() {
        if (::mapPreviewCoordinator.isInitialized) {
            val coordinator = mapPreviewCoordinator
            coordinator.targetState = LifecycleState.STOPPED
            coordinator.provider?.run {
                if (coordinator.currentState == LifecycleState.RESUMED) {
                    onPause()
                    coordinator.currentState = LifecycleState.STARTED
                }
                if (coordinator.currentState == LifecycleState.STARTED) {
                    onStop()
                    coordinator.currentState = LifecycleState.STOPPED
                }
            }
        }
        super.onStop()
        if (isSimilarMode) return
        EventBus.getDefault().post(SwipeChangedEvent(year, month))
        if (year > 0) {
            // Prefs.putInt takes the value first and the key second.
            Prefs.putInt(currentPosition, "$year$month")
            return
        }
        val positionKey = "broswer_" + (key?.hashCode() ?: 0)
        Prefs.putInt(currentPosition, positionKey)
    }

    /**
     * Removes deleted images from both adapters, both lists and the album helper. In the similar
     * scenario the selection is clamped into the shorter list: 5 images at page 4, minus 2, gives
     * lastIndex 2 and selects page 2, and the result is reset. If the list becomes empty, the
     * activity finishes unless event.activity is this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteResult(event: ImageDeleteRequest) {
        val items = event.imageItems
        // Models are matched by their imageItem, so models that are not images, such as the
        // footer, stay.
        mainAdapter.models.filter { (it as? ImageBrowserItem)?.imageItem in items }.forEach {
            mainAdapter.remove(it)
        }
        pagerAdapter.models.filter { (it as? BrowserItemHolderContext)?.imageItem in items }.forEach {
            pagerAdapter.remove(it)
        }
        // The same images are removed from the shared sourceItems, which keeps it aligned with
        // items.
        this.items.removeAll(items)
        sourceItems.removeAll(items.toSet())
        albumViewHelper.setItems(items)
        if (isSimilarMode && this.items.isNotEmpty()) {
            val newPos = this.items.lastIndex
            selectPage(
                if (currentPosition > newPos) {
                    newPos
                } else {
                    currentPosition
                },
                3
            )
            setResult(Activity.RESULT_OK, buildResultIntent())
        } else if (isSimilarMode) {
            setResult(Activity.RESULT_OK, buildResultIntent())
            if (event.activity != this) finish()
            return
        }
        refreshActions()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveResult(event: MovedItemsEvent) {
        val itemsToChange = event.movedItems
        if (itemsToChange.isEmpty()) return
        val movedItemsMap = LinkedHashMap<String, ImageMoveRecord>()
        for (item in itemsToChange) {
            val originalItem = item.oldItem
            val key = if (originalItem.isVideo) "v:${originalItem.id}" else "i:${originalItem.id}"
            movedItemsMap[key] = item
        }
        val updatedItems = sourceItems
        val itemUpdates = updatedItems.withIndex().mapNotNull { (index, originalItem) ->
            val key = if (originalItem.isVideo) "v:${originalItem.id}" else "i:${originalItem.id}"
            val record = movedItemsMap[key] ?: return@mapNotNull null
            MovedBrowserItemUpdate(
                index,
                originalItem,
                record.newItem.copy(select = originalItem.isSelected),
            )
        }
        if (itemUpdates.isEmpty()) return
        itemUpdates.forEach { change ->
            val updatedItem = change.newItem
            sourceItems[change.index] = updatedItem
            items[change.index] = updatedItem
            // When the uri is unchanged, the existing page model takes the new item and is rebound
            // with payload 2; a different uri gets a new page model from the delegate in its
            // place.
            pagerAdapter.models.firstOrNull {
                (it as? BrowserItemHolderContext)?.imageItem == change.oldItem
            }?.let { model ->
                if (updatedItem.uri == change.oldItem.uri) {
                    (model as? BrowserItemHolderContext)?.imageItem = updatedItem
                    pagerAdapter.notifyModelChanged(model, 2)
                } else {
                    pagerAdapter.replace(
                        operationModeDelegate.createPagerItem(this, updatedItem),
                        model,
                    )
                }
            }
            // Thumbnails are always replaced with a new model built from the updated item.
            mainAdapter.models.firstOrNull {
                (it as? ImageBrowserItem)?.imageItem == change.oldItem
            }?.let { model ->
                mainAdapter.replace(
                    operationModeDelegate.createThumbnailItem(this, updatedItem),
                    model,
                )
            }
        }
    }

    /**
     * After a restore, the similar scenario recomputes kept marks through SimilarSelection and
     * resets the result. Then every image thumbnail and page gets a payload-1 rebind, and the
     * footer gets a full one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestoreChanged(@Suppress("UNUSED_PARAMETER") message: RestoreChangedEvent) {
        if (isSimilarMode) {
            SimilarSelection.setKeptByTypeOne(items)
            setResult(Activity.RESULT_OK, buildResultIntent())
        }
        refreshActions()
        operationModeDelegate.onItemStateChanged(this, binding.viewPager.currentItem)
        refreshBrowserState()
        mainAdapter.models.filterIsInstance<ImageBrowserItem>().filterIsInstance<ItemModel>().forEach {
            mainAdapter.notifyModelChanged(it, 1)
        }
        pagerAdapter.models.filterIsInstance<BrowserItemHolderContext>().filterIsInstance<ItemModel>().forEach {
            pagerAdapter.notifyModelChanged(it, 1)
        }
        footerItem?.let {
            pagerAdapter.notifyModelChanged(it, null)
        }
    }

    /**
     * Accepts positions up to items.size, which is the footer page's index when a footer exists;
     * the jump is not animated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJumpResult(message: JumpEvent) {
        if (message.position <= items.size) doScroll(message.position, false)
    }
}
