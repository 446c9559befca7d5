/*
 * Shows the number of screenshots and videos in ImageRepository, with two layouts that respond to
 * taps. initView checks that six views exist and builds the binding. It then gives
 * ManualTypeClickListener index 0 for screenLayout and index 1 for the binding's secondaryView.
 * loadData writes the two list sizes into text views once the repository has loaded, and loaded4
 * marks the first load that got through. A deletion only flags a reload for the next onSelected,
 * while a move event reloads at once.
 */
package com.torreno.cleaner.main

import layout.FragmentLayoutBinding
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.cleaner.event.ImageDeleteRequest
import app.cleaner.event.MovedItemsEvent
import app.model2.ImageRepository
import app.similar.ManualTypeClickListener
import com.atemd.doggy.cleaner.R
import com.factory.framework.ui.RoundLinearLayout
import com.torreno.cleaner.CommonScanFragment
import com.torreno.cleaner.bean.ImageItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManualTypeFragment : CommonScanFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_manual_type

    lateinit var binding: FragmentLayoutBinding

    override fun initView(contentView: View) {
        // Each lookup records its id so a missing view is reported by name.
        var id = R.id.screenCount
        val screenCount = ViewBindings.findChildViewById<TextView>(contentView, R.id.screenCount)
        if (screenCount != null) {
            id = R.id.screenLayout
            val screenLayout = ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.screenLayout)
            if (screenLayout != null) {
                id = R.id.typeDivider
                val typeDivider = ViewBindings.findChildViewById<View>(contentView, R.id.typeDivider)
                if (typeDivider != null) {
                    id = R.id.typeListContainer
                    // typeListContainer is only checked for presence and is not passed to the
                    // binding.
                    if (ViewBindings.findChildViewById<RoundLinearLayout>(contentView, R.id.typeListContainer) != null) {
                        id = R.id.videoCount
                        val videoCount = ViewBindings.findChildViewById<TextView>(contentView, R.id.videoCount)
                        if (videoCount != null) {
                            id = R.id.videoLayout
                            val videoLayout = ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.videoLayout)
                            if (videoLayout != null) {
                                // The root is cast to LinearLayout, so a layout with a different
                                // root type throws a ClassCastException here.
                                binding = FragmentLayoutBinding(
                                    contentView as LinearLayout,
                                    screenCount,
                                    screenLayout,
                                    typeDivider,
                                    videoCount,
                                    videoLayout
                                )
                                // Both layouts use the same listener class and are told apart by
                                // the second argument.
                                screenLayout.setOnClickListener(ManualTypeClickListener(this, 0))
                                (binding.secondaryView as LinearLayout).setOnClickListener(ManualTypeClickListener(this, 1))
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = contentView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }


    var loaded4 = false
    override fun loadData() {
        // Returning before loaded4 is set keeps it false, so a later onScanResults call tries the
        // load again.
        if (!ImageRepository.loaded.get()) {
            return
        }
        loaded4 = true

        (binding.primaryView as TextView).text = ImageRepository.screenshotItems.size.toString()
        (binding.countView as TextView).text = ImageRepository.videoItems.size.toString()

    }


    // Set after a deletion; the counts are reloaded the next time this tab is shown.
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
        // Only the first successful load is triggered by scan results. Later updates come through
        // the event handlers and onSelected.
        if (!loaded4) {
            loadData()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteResult(event: ImageDeleteRequest) {
        // Only a flag is set, so the counts stay unchanged until the tab is selected again.
        pendingRefresh = true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoveResult(event: MovedItemsEvent) {
        // A move updates the counts at once, even while the tab is hidden.
        loadData()
    }

}
