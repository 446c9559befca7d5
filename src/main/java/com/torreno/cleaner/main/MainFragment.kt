/*
 * Home screen that shows summary, similar, duplicate, shuffle, video and screenshot cards, filled
 * from ImageRepository and SimilarGroupManager. initView builds the binding and wires the card
 * clicks. loadData runs in two phases: while the repository is not loaded it only starts loading
 * and leaves dataLoaded false, so the next onScanResults calls it again; once loaded it binds the
 * media cards, shows the summary's loading flags and launches MainFragmentUpdater. EventBus
 * handlers on the main thread then refresh single cards, and refreshAllViews hides the flags
 * again. Every member that reads binding needs initView to have run first, and only
 * showScanProgress checks this.
 */
package com.torreno.cleaner.main

import app.cleaner.event.DuplicateItemsEvent
import app.cleaner.event.DuplicateUpdateEvent
import app.cleaner.event.EndOfYearEvent
import app.cleaner.event.ImageDeleteRequest
import app.cleaner.event.MovedItemsEvent
import app.cleaner.event.RecalculateEvent
import app.cleaner.event.RestoreChangedEvent
import app.cleaner.event.SimilarItemsEvent
import app.cleaner.event.SimilarUpdateEvent

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import app.dispatch.DispatchFunction2
import app.dispatch.SwitchFunction0

import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.CommonScanFragment
import com.torreno.cleaner.common.ScreenHomeView
import com.torreno.cleaner.common.ScreenHomeView.Companion.bindImages
import com.torreno.cleaner.common.ShuffleHomeView
import com.torreno.cleaner.common.SimilarHomeView
import com.torreno.cleaner.common.VideoHomeView
import com.torreno.cleaner.common.widget.YearReviewFloatingView

import appcontext.AppContextHolder
import config.AppConstants
import bindings.FragmentMainBinding
import callbacks.ActionCallback
import callbacks.ScanProgressHost
import kotlinx.coroutines.launch
import app.similar.HomeCardClickListener
import app.similar.MainFragmentLoader
import app.similar.MainFragmentUpdater
import app.similar.SimilarGroupManager
import app.util2.CollectionUtils
import app.util2.CommonUtils
import app.model2.ImageRepository

import org.greenrobot.eventbus.ThreadMode

import org.greenrobot.eventbus.Subscribe
import com.torreno.cleaner.bean.ImageItem

class MainFragment : CommonScanFragment(), ScanProgressHost {
    lateinit var binding: FragmentMainBinding
    /**
     * Set to true only in loadData's loaded branch. It decides whether onScanResults does a full
     * load or only the diff refresh, and whether onResume refreshes the similar card.
     */
    private var dataLoaded = false
    private var selectedCard = 0
    val resultListener = ActionCallback(this@MainFragment, 13)
    /** Similar-scan progress in percent, written by SimilarGroupManager's callback. */
    var counter = 0

    override fun getLayoutId(): Int = R.layout.fragment_main

    override fun initView(view: View) {
        // Track the id being looked up so a missing view can be reported by name
        var id = R.id.ScreenshotsGroup
        val screenshotsGroup = ViewBindings.findChildViewById<ScreenHomeView>(view, id)
        if (screenshotsGroup != null) {
            id = R.id.bigVideoGroup
            val bigVideoGroup = ViewBindings.findChildViewById<VideoHomeView>(view, id)
            if (bigVideoGroup != null) {
                id = R.id.cleanSummaryView
                val cleanSummaryView = ViewBindings.findChildViewById<CleanSummaryView>(view, id)
                if (cleanSummaryView != null) {
                    id = R.id.duplicateGroup
                    val duplicateGroup = ViewBindings.findChildViewById<SimilarHomeView>(view, id)
                    if (duplicateGroup != null) {
                        id = R.id.shuffleView
                        val shuffleView = ViewBindings.findChildViewById<ShuffleHomeView>(view, id)
                        if (shuffleView != null) {
                            id = R.id.similarGroup
                            val similarGroup = ViewBindings.findChildViewById<SimilarHomeView>(view, id)
                            if (similarGroup != null) {
                                id = R.id.smallVideoGroup
                                val smallVideoGroup = ViewBindings.findChildViewById<VideoHomeView>(view, id)
                                if (smallVideoGroup != null) {
                                    id = R.id.yearReview
                                    val yearReview = ViewBindings.findChildViewById<YearReviewFloatingView>(view, id)
                                    if (yearReview != null) {
                                        // The binding is built only after all eight lookups
                                        // succeed, so any code that reaches binding later can
                                        // assume every card view exists.
                                        binding = FragmentMainBinding(
                                            view as FrameLayout,
                                            screenshotsGroup,
                                            bigVideoGroup,
                                            cleanSummaryView,
                                            duplicateGroup,
                                            shuffleView,
                                            similarGroup,
                                            smallVideoGroup,
                                            yearReview,
                                            4
                                        )
                                        // The second argument tells the cards apart: similar 0,
                                        // duplicate 1, shuffle 2, big video 3, small video 4,
                                        // screenshots 5. Changing a number routes that card's
                                        // click to another target.
                                        val homeClickListener = HomeCardClickListener(this, 0)
                                        binding.similarGroup.setOnClickListener(homeClickListener)
                                        binding.duplicateGroup.setOnClickListener(HomeCardClickListener(this, 1))
                                        binding.shuffleView.setOnClickListener(HomeCardClickListener(this, 2))
                                        binding.bigVideoGroup.setOnClickListener(HomeCardClickListener(this, 3))
                                        binding.smallVideoGroup.setOnClickListener(HomeCardClickListener(this, 4))
                                        binding.screenshotsGroup.setOnClickListener(HomeCardClickListener(this, 5))
                                        binding.yearReview.onTap = { SwitchFunction0(this, 29).invoke() }
                                        // Returning here skips the throw below, which is reached
                                        // only when some lookup returned null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id still holds the first lookup that failed, and getResourceName turns it
        // into a readable name for the exception message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun loadData() {
        if (!ImageRepository.loaded.get()) {
            // Only starts the load and leaves dataLoaded false, so this fragment shows nothing
            // until onScanResults calls loadData again.
            ImageRepository.loadItems(AppContextHolder.getContext())
            AppConstants.value
        } else {
            dataLoaded = true
            // Registered only once data is loaded, and set back to null in onDestroyView.
            SimilarGroupManager.callback = DispatchFunction2(this, 6)
            binding.cleanSummaryView.updateSummary()
            binding.screenshotsGroup.bindImages(
                ImageRepository.screenshotItems.toList()
            )
            binding.smallVideoGroup.bindImages(
                ImageRepository.getSmallItems()
            )
            binding.bigVideoGroup.bindImages(
                ImageRepository.getLargeItems()
            )
            binding.cleanSummaryView.loaded = true
            // Both flags stay visible until refreshAllViews hides them and sets loaded back to
            // false.
            CommonUtils.show(binding.cleanSummaryView.binding.animatedFlag as View?)
            CommonUtils.show(binding.cleanSummaryView.binding.loadingFlag as View?)
            // Runs in the fragment's lifecycleScope, so the coroutine is cancelled together with
            // the fragment's lifecycle.
            lifecycleScope.launch { MainFragmentUpdater(this@MainFragment).run() }
        }
    }

    /**
     * The passed lists are ignored and all data is read from ImageRepository. The first result
     * after loading does the full bind, and later results only rebind the cards that changed.
     */
    override fun onScanResults(imageItems: List<ImageItem>, videoItems: List<ImageItem>) {
        if (!dataLoaded) {
            loadData()
        } else {
            refreshMediaViews()
        }
    }

    /**
     * For each media card, the images it currently shows are compared with the repository's list,
     * and the card is rebound only when CollectionUtils.sameItems reports a difference. Cards that
     * did not change are left as they are.
     */
    private fun refreshMediaViews() {
        val imageRepo = ImageRepository
        val smallItems = imageRepo.getSmallItems()
        if (!CollectionUtils.sameItems(
                binding.smallVideoGroup.images,
                smallItems
            )
        ) {
            binding.smallVideoGroup.bindImages(smallItems)
        }
        val largeItems = imageRepo.getLargeItems()
        if (!CollectionUtils.sameItems(
                binding.bigVideoGroup.images,
                largeItems
            )
        ) {
            binding.bigVideoGroup.bindImages(largeItems)
        }
        val screenshotItems = imageRepo.screenshotItems
        if (!CollectionUtils.sameItems(
                binding.screenshotsGroup.images,
                screenshotItems
            )
        ) {
            binding.screenshotsGroup.bindImages(screenshotItems)
        }
    }

    /**
     * After a deletion, the media cards and the summary totals are refreshed. The similar and
     * duplicate cards are not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteResult(event: ImageDeleteRequest) {
        refreshMediaViews()
        binding.cleanSummaryView.updateSummary()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the callback that loadData registered and cancels the running similar scan,
        // because the binding's views go away with the view.
        SimilarGroupManager.callback = null
        SimilarGroupManager.cancelScan()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEoyEvent(event: EndOfYearEvent) {
        // Shows the floating view only for events of type 1, and only when the dismissed flag in
        // preferences is unset, where the default counts as not dismissed.
        if (event.type == 1 && !prefs.Prefs.preferences.getBoolean("yearReviewFloatingDismissed_2025", false)) {
            CommonUtils.show(binding.yearReview)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveResult(event: MovedItemsEvent) {
        refreshMediaViews()
    }

    /**
     * Empties the similar and duplicate cards and shows the summary's loading flags, then starts
     * MainFragmentLoader to compute them again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecalculateEvent(event: RecalculateEvent) {
        binding.similarGroup.updateImages(listOf<ImageItem>(), false)
        binding.cleanSummaryView.loaded = true
        CommonUtils.show(binding.cleanSummaryView.binding.animatedFlag as View?)
        CommonUtils.show(binding.cleanSummaryView.binding.loadingFlag as View?)

        binding.duplicateGroup.updateImages(listOf<ImageItem>(), false)

        lifecycleScope.launch { MainFragmentLoader(this@MainFragment).run() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestoreChanged(event: RestoreChangedEvent) {
        binding.similarGroup.updateImages(
            SimilarGroupManager.getFilteredSimilarItems(),
            true
        )
    }

    /**
     * Before the first full load the similar card is left alone; after it, the filtered list is
     * pulled again each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        if (dataLoaded) {
            binding.similarGroup.updateImages(
                SimilarGroupManager.getFilteredSimilarItems(),
                true
            )
        }
    }

    /**
     * EventBus chooses between the two onSimilarUpdate overloads by event type: this one uses the
     * list carried by the event, and the other asks SimilarGroupManager for the filtered list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimilarUpdate(event: SimilarItemsEvent) {
        binding.similarGroup.updateImages(event.similarItems, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimilarUpdate(event: SimilarUpdateEvent) {
        binding.similarGroup.updateImages(
            SimilarGroupManager.getFilteredSimilarItems(),
            true
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDuplicateUpdate(event: DuplicateItemsEvent) {
        binding.duplicateGroup.updateImages(event.duplicateItems, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDuplicateUpdate(event: DuplicateUpdateEvent) {
        // Duplicate groups are flattened into one list. For example, groups of 3 and 2 items give a
        // 5-item list.
        val duplicateItems = ArrayList<ImageItem>()
        for (item in SimilarGroupManager.duplicateGroups) {
            duplicateItems.addAll(item)
        }
        binding.duplicateGroup.updateImages(duplicateItems, true)
    }

    /** Shows the similar-scan progress ([counter] percent) on the summary card while it runs. */
    override fun showScanProgress() {
        // Returns without changes when initView has not run yet. The as? and ?. chain also leaves
        // the text unchanged when animatedFlag is not a ViewGroup or has no scanProgress child;
        // for example, counter 42 shows "42%".
        if (!::binding.isInitialized) return
        (binding.cleanSummaryView.binding.animatedFlag as? ViewGroup)
            ?.findViewById<TextView>(R.id.scanProgress)
            ?.text = "$counter%"
    }

    companion object {
        /**
         * Fills the similar and duplicate cards from SimilarGroupManager, then marks the summary
         * as not loaded, hides the two flags shown by loadData or onRecalculateEvent, and updates
         * the delete text. The passed fragment's binding must already be initialized.
         */
        fun refreshAllViews(fragment: MainFragment) {
            fragment.binding.similarGroup.updateImages(
                SimilarGroupManager.getFilteredSimilarItems(),
                true
            )
            val duplicateItems = ArrayList<ImageItem>()
            for (item in SimilarGroupManager.duplicateGroups) {
                duplicateItems.addAll(item)
            }
            fragment.binding.duplicateGroup.updateImages(duplicateItems, true)
            fragment.binding.cleanSummaryView.loaded = false
            CommonUtils.hide(fragment.binding.cleanSummaryView.binding.animatedFlag as View?)
            CommonUtils.hide(fragment.binding.cleanSummaryView.binding.loadingFlag as View?)
            fragment.binding.cleanSummaryView.updateDeleteText()
        }
    }
}
