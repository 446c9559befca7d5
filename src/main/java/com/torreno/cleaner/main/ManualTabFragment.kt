/*
 * Hosts the three manual-cleaning tabs (month, album and type) together with progress, count and
 * delete views. initView checks that seven required views exist, builds the binding, fills the
 * views once and wires the delete text to ClickHandler. refreshStats recomputes every value from
 * ImageItemStore and ImageRepository on each call. The fragment registers with EventBus in
 * onCreate and unregisters in onDestroy. Its four handlers (image status, delete, swipe and
 * restore) all simply call refreshStats on the main thread. refreshStats reads the lateinit
 * binding, so it throws if it is called before initView has assigned it.
 */
package com.torreno.cleaner.main

import layout.FragmentLayoutBinding
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.cleaner.event.ImageDeleteRequest
import app.cleaner.event.ImageStatusEvent
import app.cleaner.event.RestoreChangedEvent
import app.cleaner.event.SwipeChangedEvent
import app.data.ImageItemStore
import app.gallery.ClickHandler
import app.model2.ImageRepository
import app.util4.Utils2
import tabs.TabInfo
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseScrollTabGroupFragment
import com.factory.framework.ui.BugFixViewPager
import com.factory.framework.ui.RoundFrameLayout
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ManualTabFragment : BaseScrollTabGroupFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_manual_tab

    lateinit var binding: FragmentLayoutBinding

    override fun initView(contentView: View) {
        // Each lookup records its id so a missing view is reported by name.
        var id = R.id.delete
        val delete = ViewBindings.findChildViewById<TextView>(contentView, R.id.delete)
        if (delete != null) {
            id = R.id.pagertabcontent
            // The pager, tabOuter, tablayout_id and topLayout views are only checked for presence.
            // None of them is passed to the binding.
            if (ViewBindings.findChildViewById<BugFixViewPager>(contentView, R.id.pagertabcontent) != null) {
                id = R.id.photoNum
                val photoNum = ViewBindings.findChildViewById<TextView>(contentView, R.id.photoNum)
                if (photoNum != null) {
                    id = R.id.progressBar
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(contentView, R.id.progressBar)
                    if (progressBar != null) {
                        id = R.id.progressText
                        val progressText = ViewBindings.findChildViewById<TextView>(contentView, R.id.progressText)
                        if (progressText != null) {
                            id = R.id.tabOuter
                            if (ViewBindings.findChildViewById<RoundFrameLayout>(contentView, R.id.tabOuter) != null) {
                                id = R.id.tablayout_id
                                if (ViewBindings.findChildViewById<TabLayout>(contentView, R.id.tablayout_id) != null) {
                                    id = R.id.topLayout
                                    if (ViewBindings.findChildViewById<LinearLayout>(contentView, R.id.topLayout) != null) {
                                        binding = FragmentLayoutBinding(
                                            contentView as ConstraintLayout,
                                            delete,
                                            photoNum,
                                            progressBar,
                                            progressText,
                                            16
                                        )
                                        // The stats are filled as soon as the binding exists, so
                                        // the views show real values before any event arrives.
                                        refreshStats()
                                        (binding.actionView as TextView).setOnClickListener(ClickHandler(this, 10))
                                        // The throw below is reached only when some lookup
                                        // returned null.
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // At this point id still holds the first view that was not found.
        val resourceName = contentView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The list order sets the tab order. Each tab is given as a class rather than an instance.
     */
    override fun getTabs(): ArrayList<TabInfo> {
        val tabs = ArrayList<TabInfo>()
        tabs.add(TabInfo(getString(R.string.manual_month), ManualCleanFragment::class.java))
        tabs.add(TabInfo(getString(R.string.manual_album), ManualFoldFragment::class.java))
        tabs.add(TabInfo(getString(R.string.manual_type), ManualTypeFragment::class.java))
        return tabs
    }


    fun refreshStats() {
        // The viewed count is the number of entries in the prefs store, or 0 when prefs is null.
        val viewedCount = ImageItemStore.prefs?.all?.size ?: 0
        val totalCount =
            (if (ImageRepository.loaded.get()) ImageRepository.allItems else emptyList()).size
        // Until the repository has loaded, the total is 0 and this branch is skipped, which also
        // avoids dividing by zero.
        if (totalCount > 0) {
            // Integer division truncates the result. For example, 3 viewed out of 8 gives 300 / 8
            // = 37.
            val percent = (viewedCount * 100) / totalCount
            (binding.secondaryView as TextView).text = getString(R.string.organize_progress_value, "${percent}%")
            (binding.primaryView as ProgressBar).progress = percent
        } else {
            (binding.secondaryView as TextView).text =
                getString(R.string.organize_progress_value, "0%")
            (binding.primaryView as ProgressBar).progress = 0
        }

        (binding.countView as TextView).text = getString(R.string.viewed_count_value, viewedCount, totalCount)


        // The delete text shows how many stored items there are and their combined size. For
        // example, two items of 1000 and 2500 bytes give "2" and formatFileSize(3500).
        val imageItems = ImageItemStore.loadAll()
        // The sum is kept as a Long so that large total sizes do not overflow an Int.
        var totalSize: Long = 0L
        imageItems.forEach { item -> totalSize += item.size }
        (binding.actionView as TextView).text =
            String.format(getString(R.string.Delete_Items), imageItems.size.toString(), Utils2.formatFileSize(totalSize))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This registration is paired with the unregister in onDestroy, so the handlers below stop
        // receiving events once the fragment is destroyed.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onImageStatusChanged(event: ImageStatusEvent) {
        // Each handler ignores its event's contents and simply recomputes everything.
        refreshStats()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteResult(event: ImageDeleteRequest) {
        refreshStats()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwipChanged(event: SwipeChangedEvent) {
        refreshStats()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestoreChanged(event: RestoreChangedEvent) {
        refreshStats()
    }

}
