/*
 * Configures the image browser activity for trash mode through one shared delegate: a horizontal
 * carousel pager, fixed button listeners, a warm background and a pet-badge Lottie animation tied
 * to drag progress. applyHiddenMode builds the layout and creates the badge animator and guide
 * overlay, which applyDragProgress, onDeleteStarted and resetDragInteraction later drive and
 * onDestroy drops. initPageCallback links a PagerScrollController, CarouselPageTransformer and
 * PageChangeListener through one shared scroll-direction value. The delete/restore label comes
 * from the item's entry in ImageItemStore preferences.
 */
package app.imagebrowser

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.loadmore.ItemModel as ItemAction
import app.anim.PetBadgeAnimator
import app.data.ImageItemStore
import androidx.core.math.MathUtils
import imagebrowser.PageScrollDirection
import imagebrowser.BrowserScheduler
import pager.PagerScrollController
import app.motion.MotionState
import com.airbnb.lottie.LottieAnimationView
import com.atemd.doggy.cleaner.R
import com.ironsource.ui_2
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import io.bidmachine.l2_2

object TrashModeStrategy : ImageBrowserDelegate {
    /**
     * Root background applied by applyHiddenMode.
     */
    val backgroundColor = Color.rgb(255, 251, 246)

    /** The object itself, as BrowserMode reaches it. */
    val instance: TrashModeStrategy get() = this

    /**
     * Flips detailShown and shows the icon for the new state. It then flushes the pending pager
     * refresh so pages redraw with it.
     */
    fun toggleDetail(activity: ImageBrowserActivity) {
        val shown = activity.detailShown
        activity.detailShown = !shown
        activity.binding.errorStateBinding.detailIcon.setImageResource(
            if (!shown) R.drawable.ic_photo_detail_detail_shown else R.drawable.ic_photo_detail_detail,
        )
        activity.flushPagerRefresh()
    }

    /**
     * Only rebinds the page info for the position; the pager itself is not moved here.
     */
    override fun performScrollTo(
        activity: ImageBrowserActivity,
        position: Int,
    ) {
        ImageBrowserHelper.bindPageInfo(activity, position)
    }

    /**
     * Reports true whenever panelFrame is hidden. applyHiddenMode makes that the initial state
     * until toggleOverlayVisibility shows the panel.
     */
    override fun isAnimating(activity: ImageBrowserActivity): Boolean =
        activity.binding.panelFrame.visibility != View.VISIBLE

    /**
     * Half of the display width left after subtracting l2_2.l(32) and l2_2.l(31), rounded down by
     * integer division.
     */
    override fun getPageWidth(): Int =
        (l2_2.k().widthPixels - l2_2.l(32) - l2_2.l(31)) / 2

    /**
     * Each of the ten header, toolbar and action buttons gets a BrowserClickListener bound to the
     * activity with a distinct code from 10 to 19.
     */
    override fun bindListeners(activity: ImageBrowserActivity) {
        activity.binding.header.backButton.setOnClickListener(BrowserClickListener(activity, 10))
        activity.binding.header.shareButton.setOnClickListener(BrowserClickListener(activity, 11))
        activity.binding.toolbarBinding.toolbarBack.setOnClickListener(BrowserClickListener(activity, 12))
        activity.binding.toolbarBinding.toolbarShare.setOnClickListener(BrowserClickListener(activity, 13))
        activity.binding.toolbarBinding.toolbarFavorite.setOnClickListener(BrowserClickListener(activity, 14))
        activity.binding.toolbarBinding.toolbarDelete.setOnClickListener(BrowserClickListener(activity, 15))
        activity.binding.errorStateBinding.infoButton.setOnClickListener(BrowserClickListener(activity, 16))
        activity.binding.errorStateBinding.mapButton.setOnClickListener(BrowserClickListener(activity, 17))
        activity.binding.errorStateBinding.favoriteButton.setOnClickListener(BrowserClickListener(activity, 18))
        activity.binding.errorStateBinding.deleteButton.setOnClickListener(BrowserClickListener(activity, 19))
    }

    override fun isThumbnailRailVisible() = true

    /**
     * Shows the toolbar, action row, divider and side frame, and hides the tabs, drawer, bottom
     * bar, panel and header info. It sizes the thumbnail strip and image, resets the pet badge,
     * and installs the guide overlay before refreshing actions.
     */
    override fun applyHiddenMode(activity: ImageBrowserActivity) {
        val binding = activity.binding
        binding.rootLayout.setBackgroundColor(backgroundColor)
        binding.header.emptyFrame.visibility = View.VISIBLE
        binding.tabBinding.tabRow.visibility = View.GONE
        binding.toolbarBinding.toolbarContainer.visibility = View.VISIBLE
        binding.errorStateBinding.actionsRow.visibility = View.VISIBLE
        binding.drawerBinding.drawerContent.visibility = View.GONE
        binding.bottomBarBinding.bottomBarFrame.visibility = View.GONE
        binding.panelFrame.visibility = View.GONE
        binding.headerBinding.headerInfoRow.visibility = View.GONE
        binding.divider.visibility = View.VISIBLE
        binding.sideFrame.visibility = View.VISIBLE
        binding.viewPager.updateLayoutParams<LinearLayout.LayoutParams> {
            bottomMargin = 0
        }
        binding.thumbLayout.updateLayoutParams<LinearLayout.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = l2_2.l(35)
            topMargin = l2_2.l(8)
            marginStart = 0
            marginEnd = 0
        }
        binding.thumbLayout.setPadding(l2_2.l(16), 0, l2_2.l(16), 0)
        binding.recyclerView.updateLayoutParams<FrameLayout.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        binding.imageView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            updateLayoutParams<FrameLayout.LayoutParams> {
                topMargin = l2_2.l(108)
                bottomMargin = 0
            }
        }
        binding.bannerImage.visibility = View.GONE
        val petBadge = activity.binding.header.petBadge
        // A new animator starts uncompleted, with the badge paused at frame 0 over its full range.
        // The first drag past the threshold then plays its second phase.
        val logoAnimator = PetBadgeAnimator()
        logoAnimator.animationView = petBadge
        logoAnimator.completed = false
        petBadge.pauseAnimation()
        petBadge.setSpeed(1.0f)
        petBadge.setMinAndMaxProgress(0.0f, 1.0f)
        petBadge.setProgress(0.0f)
        activity.logoDragAnimator = logoAnimator
        activity.guideOverlayController = GuideOverlayController(activity, activity.binding)
        activity.refreshActions()
        // Gives a transparent status bar with dark icons over the light background. The insets
        // listener is installed before requestApplyInsets so it runs right away.
        activity.window.statusBarColor = Color.TRANSPARENT
        val window = activity.window
        val decorView = activity.window.decorView
        WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = true
        ViewCompat.setOnApplyWindowInsetsListener(activity.binding.rootLayout, ui_2(activity, 18))
        ViewCompat.requestApplyInsets(activity.binding.rootLayout)
    }

    /**
     * Shows or hides panelFrame and the header info row together, giving both the panel's new
     * state; e.g. a hidden panel makes both VISIBLE.
     */
    override fun toggleOverlayVisibility(activity: ImageBrowserActivity) {
        val targetVisibility =
            if (activity.binding.panelFrame.visibility != View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        activity.binding.panelFrame.visibility = targetVisibility
        activity.binding.headerBinding.headerInfoRow.visibility = targetVisibility
    }

    override fun isReturnEnabled(): Boolean = true

    /**
     * Does nothing without an activityState; otherwise posts a PhotoDetailTask to the root
     * layout's queue instead of running it inline.
     */
    override fun scheduleGuideRefresh(activity: ImageBrowserActivity) {
        val controller = activity.activityState ?: return
        controller.binding.rootLayout.post(PhotoDetailTask(controller, 0))
    }

    override fun createItemAction(
        activity: ImageBrowserActivity,
        imageItem: ImageItem,
    ): ItemAction = ImageBrowserItem(activity, imageItem, 0)

    /**
     * Needs compressMode set and no guide shown. It clears compressMode so it does not repeat,
     * hides overlays, drops every pending handler message and posts a trash GuideTask 1200 ms
     * later.
     */
    override fun updateTransitionStatus(activity: ImageBrowserActivity) {
        val controller = activity.activityState ?: return
        if (!controller.compressMode || controller.guideShown) {
            return
        }
        controller.compressMode = false
        val action = DeleteAction.TRASH
        controller.hideOverlays()
        val handler = controller.handler
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(GuideTask(controller, action, 0), 1200L)
    }

    override fun createAdapter(activity: ImageBrowserActivity): PagerController =
        AlbumBarPresenter(activity)

    override fun isDragEnabled(): Boolean = true

    /**
     * Scrubs the badge through its first 35% while progress climbs to 0.3; e.g. progress 0.15
     * gives 0.15/0.3 × 0.35 = 0.175. Reaching 0.3 marks the animator completed and plays 0.35–0.75
     * once at 1.8×. Later calls stop scrubbing until resetDragInteraction.
     */
    override fun applyDragProgress(
        activity: ImageBrowserActivity,
        progress: Float,
    ) {
        val logoAnimator = activity.logoDragAnimator
        if (logoAnimator != null && !logoAnimator.completed) {
            val mappedProgress = MathUtils.clamp(progress / 0.3f, 0f, 1f) * 0.35f
            val animationView = logoAnimator.animationView as LottieAnimationView
            animationView.setProgress(mappedProgress)
            if (progress >= 0.3f && !logoAnimator.completed) {
                logoAnimator.completed = true
                animationView.setSpeed(1.8f)
                animationView.setMinAndMaxProgress(0.35f, 0.75f)
                animationView.playAnimation()
            }
        }
        // The divider fades in over the same range: progress 0.15 gives alpha 0.5, 0.3 or more
        // gives 1, and negatives give 0.
        activity.binding.divider.alpha =
            MathUtils.clamp(MathUtils.clamp(progress, 0f, 1f) / 0.3f, 0f, 1f)
        // Text stays visible only while there is no positive drag.
        activity.setTextVisible(progress <= 0f)
    }

    /**
     * Setting guideShown keeps updateTransitionStatus from posting again. Removing every handler
     * message cancels any guide or detail task still queued.
     */
    override fun onDestroy(activity: ImageBrowserActivity) {
        val controller = activity.activityState
        if (controller != null) {
            controller.guideShown = true
            controller.handler.removeCallbacksAndMessages(null)
            val binding = controller.binding
            binding.dateText.setOnClickListener(null)
            binding.countText.setOnClickListener(null)
        }
        activity.guideOverlayController = null
        activity.logoDragAnimator = null
    }

    /**
     * Shows how many items ImageItemStore.loadAll returns and hides the count when there are none.
     */
    override fun onResume(activity: ImageBrowserActivity) {
        val existingItems = ImageItemStore.loadAll()
        activity.binding.header.countText.visibility =
            if (existingItems.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        activity.binding.header.countText.text = existingItems.size.toString()
    }

    /**
     * Turns off clipping on the root, the pager's parent, the pager and its internal RecyclerView
     * so neighbouring carousel pages can draw outside the pager's bounds. It fails fast if the
     * parent is not a ViewGroup or the first child is not a RecyclerView.
     */
    override fun initPageCallback(activity: ImageBrowserActivity) {
        activity.binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
        activity.binding.viewPager.layoutDirection = View.LAYOUT_DIRECTION_LTR
        activity.binding.rootLayout.clipChildren = false
        activity.binding.rootLayout.clipToPadding = false
        ((activity.binding.viewPager.parent as? ViewGroup)
            ?: error("Image browser pager parent is unavailable"))
            .apply {
                clipChildren = false
                clipToPadding = false
            }
        activity.binding.viewPager.clipChildren = false
        activity.binding.viewPager.clipToPadding = false
        activity.binding.viewPager.elevation = l2_2.l(24).toFloat()
        val recyclerView =
            activity.binding.viewPager.getChildAt(0) as? RecyclerView
                ?: error("Image browser pager recycler is unavailable")
        recyclerView.clipChildren = false
        recyclerView.clipToPadding = false
        // Change animations are off, so rebinding an item replaces it without a cross-fade.
        recyclerView.itemAnimator =
            DefaultItemAnimator().apply {
                supportsChangeAnimations = false
            }
        // Keeps one page on each side of the current one laid out for the carousel transform.
        activity.binding.viewPager.offscreenPageLimit = 1
        val controller = PagerScrollController(activity.binding.viewPager)
        // The transform reads the direction the scroll controller and the page listener set.
        val source = object : MotionState() {
            override var value: Any?
                get() = controller.directionState.direction
                set(v) { controller.directionState.direction = v as PageScrollDirection }
        }
        val scheduler = CarouselPageTransformer(source)
        // Wraps a reference to the transformer's reapplyAll so the page listener can ask it to
        // reapply all transforms.
        val settle = FunctionReferenceInvoker(0, scheduler, CarouselPageTransformer::class.java, "reapplyAll", "reapplyAll()V", 0)
        val listener = PageChangeListener(settle, source, activity)
        activity.pagerScrollController = controller
        activity.scheduler = BrowserScheduler()
        activity.pageChangeCallback = listener
        activity.binding.viewPager.setPageTransformer(scheduler)
        activity.binding.viewPager.registerOnPageChangeCallback(listener)
    }

    /**
     * Lets content lay out under the status bar with stable insets.
     */
    override fun setupEdgeToEdge(activity: ImageBrowserActivity) {
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    override fun isCarouselMode(): Boolean = true

    override fun bindPage(
        activity: ImageBrowserActivity,
        position: Int,
    ) {
        ImageBrowserHelper.bindPageInfo(activity, position)
    }

    override fun resetDragInteraction(activity: ImageBrowserActivity) {
        val logoAnimator = activity.logoDragAnimator
        if (logoAnimator != null) {
            logoAnimator.completed = false
            val animationView = logoAnimator.animationView as LottieAnimationView
            animationView.pauseAnimation()
            animationView.setSpeed(1.0f)
            animationView.setMinAndMaxProgress(0.0f, 1.0f)
            animationView.setProgress(0.0f)
        }
        activity.refreshActions()
    }

    override fun createItemPreviewAction(
        activity: ImageBrowserActivity,
        imageItem: ImageItem,
    ): ItemAction = ImageCellAdapter(imageItem, 0)

    /**
     * Rebinds everything tied to the newly selected page in a fixed order: page info, navigation
     * buttons, delete label, page selection with 2, pager refresh and actions.
     */
    override fun bindPageSelection(
        activity: ImageBrowserActivity,
        position: Int,
    ) {
        ImageBrowserHelper.bindPageInfo(activity, position)
        activity.updateNavButtons()
        updateFavoriteUi(activity, position)
        activity.selectPage(position, 2)
        activity.flushPagerRefresh()
        activity.refreshActions()
    }

    /**
     * Plays the same second badge phase as crossing the drag threshold, but only if it has not
     * played yet. A delete without a full drag still finishes the animation.
     */
    override fun onDeleteStarted(activity: ImageBrowserActivity) {
        activity.refreshActions()
        val logoAnimator = activity.logoDragAnimator
        if (logoAnimator != null && !logoAnimator.completed) {
            logoAnimator.completed = true
            val animationView = logoAnimator.animationView as LottieAnimationView
            animationView.setSpeed(1.8f)
            animationView.setMinAndMaxProgress(0.35f, 0.75f)
            animationView.playAnimation()
        }
    }

    /**
     * Sets the toolbar's delete label rather than a favorite state. A stored value whose first
     * comma field is 1 gives restore, while missing preferences or entries fall back to "-1" and
     * give delete.
     */
    override fun updateFavoriteUi(
        activity: ImageBrowserActivity,
        position: Int,
    ) {
        val item = activity.items.getOrNull(position)
        val value = ImageItemStore.prefs?.getString(item?.storageKey(), null)
        // The first comma-separated field marks an item already moved to the trash.
        val deleted = (value?.split(",")?.get(0) ?: "-1") == "1"
        activity.binding.toolbarBinding.deleteLabel.setText(
            if (deleted) {
                R.string.restore
            } else {
                R.string.delete
            },
        )
    }

    /**
     * Returns the pet badge's visible area in global screen coordinates. It throws
     * IllegalStateException when the badge is off screen or has zero size.
     */
    override fun getDeleteTargetRect(activity: ImageBrowserActivity): Rect {
        val rect = Rect()
        if (!activity.binding.header.petBadge.getGlobalVisibleRect(rect) || rect.isEmpty) {
            error("Image browser delete target is not visible")
        }
        return rect
    }
}
