/*
 * Lists image groups, filtered by grouper, under date headers, with a summary line giving group
 * count, image count and total size. onCreate registers with EventBus and checks the layout. It
 * then picks similarity-level groups or duplicate groups from the intent extras and draws them
 * through refreshGroups. Each SimilarKeptSelectionEvent marks its images, rebuilds the list, shows
 * a notice view at full opacity and posts RestoreNoticeTask 2000 ms later. onDestroy drops that
 * pending post, cancels the notice animation and unregisters from EventBus.
 */
package com.torreno.cleaner.image

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.address.BackgroundBinding
import app.grouping.SimilarityLevel
import app.cleaner.event.SimilarKeptSelectionEvent
import app.cleaner.listeners.GroupOrdering
import app.cleaner.listeners.KeptClickListener
import app.cleaner.listeners.RestoreNoticeTask
import app.cleaner.listeners.SimilarSelection
import app.gallery2.DateHeaderItem
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import app.similar.SimilarGroupManager
import app.ui.gallery.CardItem
import app.util4.Utils2
import app.list.EmptyDataItem
import com.atemd.doggy.cleaner.R
import com.factory.framework.base.BaseToolbarActivity
import com.torreno.cleaner.bean.ImageItem
import io.bidmachine.l2_2
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.Date
import java.util.LinkedHashMap

class SimilarKeptActivity : BaseToolbarActivity() {
    lateinit var binding: BackgroundBinding
    private val adapter = ModelAdapter()
    var groups: MutableList<List<ImageItem>> = ArrayList()
    /**
     * 4 selects similarity-level groups; any other value selects duplicateGroups and the duplicate
     * title.
     */
    private var listType = 4
    /**
     * Supplies both the kept-group filter and the date format used for section keys.
     */
    val grouper = GroupOrdering(1)
    /**
     * A single instance, so removeCallbacks can cancel exactly the post made earlier.
     */
    private val hideNoticeTask = RestoreNoticeTask(this, 0)

    override fun onBackPressed() {
        // Back always reports RESULT_OK to the caller before finishing.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before the views exist; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        val view = layoutInflater.inflate(R.layout.activity_similar_kept, null, false)
        // Every required child is looked up in layout order; the first missing one fails
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val back = ViewBindings.findChildViewById<FrameLayout>(view, R.id.back)
            ?: throw missingView(R.id.back)
        val cancelAll = ViewBindings.findChildViewById<TextView>(view, R.id.cancelAll)
            ?: throw missingView(R.id.cancelAll)
        val header = ViewBindings.findChildViewById<FrameLayout>(view, R.id.header)
            ?: throw missingView(R.id.header)
        val recyclerview = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerview)
            ?: throw missingView(R.id.recyclerview)
        val restoreNotice = ViewBindings.findChildViewById<LinearLayout>(view, R.id.restoreNotice)
            ?: throw missingView(R.id.restoreNotice)
        ViewBindings.findChildViewById<ImageView>(view, R.id.restoreNoticeIcon)
            ?: throw missingView(R.id.restoreNoticeIcon)
        ViewBindings.findChildViewById<TextView>(view, R.id.restoreNoticeText)
            ?: throw missingView(R.id.restoreNoticeText)
        val statistics = ViewBindings.findChildViewById<TextView>(view, R.id.statistics)
            ?: throw missingView(R.id.statistics)
        val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw missingView(R.id.title)
        // Assigned only once every lookup above has succeeded.
        binding = BackgroundBinding(
            view as FrameLayout, back, cancelAll, header, recyclerview, restoreNotice, statistics, titleView
        )
        setContentView(view)

        val intent = getIntent()
        // 4, also the default, loads groups for a similarity level. Any other value loads
        // duplicateGroups, and the title follows the same choice.
        listType = intent.getIntExtra("extra_type", 4)
        groups = if (listType == 4) {
            // The level defaults to 1 when the extra is absent and is mapped through
            // SimilarityLevel.fromValue.
            val level = intent.getIntExtra("extra_similarity_level", 1)
            // toMutableList builds a new list, so changes to groups do not reach the manager's
            // collection.
            SimilarGroupManager.filterGroupsByLevel(SimilarityLevel.fromValue(level)).toMutableList()
        } else {
            SimilarGroupManager.duplicateGroups.toMutableList()
        }
        (binding.holder as View).setOnClickListener(KeptClickListener(this, 0))
        (binding.contentText as View).setOnClickListener(KeptClickListener(this, 1))
        (binding.animator as TextView).setText(if (listType == 4) R.string.similar_kept_title else R.string.duplicate_kept_title)
        (binding.popup as RecyclerView).setLayoutManager(LinearLayoutManager(this, RecyclerView.VERTICAL, false))
        (binding.popup as RecyclerView).setAdapter(adapter)
        refreshGroups()
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is lateinit and set late in onCreate, so this check keeps onDestroy from
        // throwing when a lookup failed before assignment.
        if (::binding.isInitialized) {
            (binding.rootView as View).removeCallbacks(hideNoticeTask)
            (binding.animatedFlag as View).animate().cancel()
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeptSelectionChanged(event: SimilarKeptSelectionEvent) {
        // Marks the event's images before the rebuild, so refreshGroups sees their new state.
        SimilarSelection.markTypeTwoKept(event.imageItems)
        refreshGroups()
        (binding.rootView as View).removeCallbacks(hideNoticeTask)
        (binding.animatedFlag as View).animate().cancel()
        (binding.animatedFlag as View).setAlpha(1.0f)
        (binding.animatedFlag as View).setVisibility(View.VISIBLE)
        (binding.rootView as View).postDelayed(hideNoticeTask, 2000)
    }

    private fun refreshGroups() {
        // Statistics cover only filtered groups. For example, groups of 3 and 2 images give 2
        // groups, 5 images and the summed byte sizes.
        val keptGroups = with(grouper) { groups.filterKeptGroups() }
        val totalGroups = keptGroups.size
        var totalImages = 0
        var totalSize = 0L
        for (group in keptGroups) {
            totalImages += group.size
            for (item in group) {
                totalSize += item.size
            }
        }
        (binding.loadingFlag as TextView).text = getString(
            R.string.similar_statistics,
            totalGroups,
            totalImages,
            Utils2.formatFileSize(totalSize)
        )

        // Filtered again with the same grouper to build the rows; an empty result shows only the
        // placeholder.
        val visibleGroups = with(grouper) { groups.filterKeptGroups() }
        val models: MutableList<ItemModel>
        if (visibleGroups.isEmpty()) {
            models = mutableListOf(EmptyDataItem(l2_2.n(R.string.EmptyContent), 1))
        } else {
            models = ArrayList()
            // A LinkedHashMap keeps sections in the order their first group appears in
            // visibleGroups, not in sorted date order.
            val sections = LinkedHashMap<String, ArrayList<List<ImageItem>>>()
            for (group in visibleGroups) {
                // Finds the latest dateAdded in the group; for example, values 100 and 250 give
                // 250. An empty group leaves null, which falls back to 0.
                var dateTime: Long? = null
                val iterator = group.iterator()
                if (iterator.hasNext()) {
                    dateTime = iterator.next().dateAdded
                    while (iterator.hasNext()) {
                        val next = iterator.next().dateAdded
                        if (dateTime!!.compareTo(next) < 0) {
                            dateTime = next
                        }
                    }
                }
                // dateAdded holds seconds
                val dateKey = grouper.dateFormat.format(Date((dateTime ?: 0L) * 1000L))
                // Groups whose latest dates format to the same key share one header.
                var list = sections[dateKey]
                if (list == null) {
                    list = ArrayList()
                    sections[dateKey] = list
                }
                list.add(group)
            }
            // Emits each header followed by one card per group in that section.
            for ((date, sectionGroups) in sections) {
                models.add(DateHeaderItem(date))
                for (group in sectionGroups) {
                    models.add(CardItem(group))
                }
            }
        }
        // Replaces every model, so earlier cards or the placeholder disappear.
        ModelAdapter.replaceAll(adapter, models)
    }

    companion object {
        const val defaultType = 0
    }
}
