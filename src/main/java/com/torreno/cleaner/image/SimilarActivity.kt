/*
 * Shows groups of similar or duplicate photos and lets the user mark extras for deletion, keep
 * whole groups, and delete the marked photos. A type of 4 means similar mode and any other type
 * means duplicate mode; the type decides the title, the header height, whether the similarity
 * filter is shown, and the preference key for the sort order. The mutable `groups` list is the
 * single source: `getFilteredGroups` narrows it, `setSortType` rebuilds the adapter rows from it,
 * and `getSelectedItems` reads the `select` flags on its items. EventBus events from rows and
 * other screens change marks or kept ids and then refresh the statistics and the bottom bar.
 */
package com.torreno.cleaner.image

import app.list.EmptyDataItem as EmptyItem
import app.cleaner.event.ImageDeleteRequest
import app.cleaner.event.ImageItemNotice
import app.cleaner.event.RestoreChangedEvent
import app.cleaner.event.SelectionState
import android.content.Intent
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.loadmore.ItemModel
import app.loadmore.ModelAdapter
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.ui.CommonDialog
import com.torreno.cleaner.common.widget.SortMenuView
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity
import app.cleaner.listeners.AutoSelectClickListener
import app.cleaner.listeners.DialogAction
import app.cleaner.listeners.GroupOrdering
import app.cleaner.listeners.SimilarBackCallback
import app.cleaner.listeners.SimilarClickListener
import app.cleaner.listeners.ImageFilterRef as SimilarFunction
import app.cleaner.listeners.SimilarResultCallback
import app.cleaner.listeners.SimilarSelection
import app.cleaner.listeners.deleteSimilarSelection
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.cleaner.listeners.MultiClickHandler as SimilarityLevelClickListener
import app.data.ImageItemStore
import io.bidmachine.l2_2
import app.similar.SimilarGroupManager
import app.grouping.SimilarityLevel
import prefs.Prefs
import app.ui2.MessageDialog
import app.gallery2.DateHeaderItem
import app.gallery2.SimilarGroupItem
import app.model2.ImageRepository
import app.util4.Utils2
import app.binding.DialogBinding
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SimilarActivity : BaseDeleteActivity() {
    lateinit var binding: DialogBinding

    val adapter = ModelAdapter()
    /**
     * Sorts groups for display and for the auto-select menu, and supplies the date format used to
     * build the date headers.
     */
    val grouper = GroupOrdering(0)
    /**
     * Each inner list is a copy taken in `onCreate`, so `removeItems` can shrink it here without
     * editing the lists held by `SimilarGroupManager`.
     */
    var groups = mutableListOf<MutableList<ImageItem>>()
    /**
     * 4 selects similar mode and anything else selects duplicate mode; the value is replaced from
     * the launching intent in `onCreate`.
     */
    var type = 4
    var sortType = 1

    /**
     * Only used when `type == 4`; duplicate mode filters at LOW regardless of this value.
     */
    var similarityLevel = SimilarityLevel.MEDIUM
    /**
     * Holds the ids of the group last opened in the image browser, set in `onSimilarItemClick`.
     */
    var keptIds: Set<Long> = emptySet()
    /**
     * A snapshot of the selection taken when the delete dialog opens, so `onDeleteComplete`
     * reports and removes exactly the confirmed items.
     */
    val pendingDeleteItems = ArrayList<ImageItem>()
    /**
     * Ids the user chose to keep through a `SelectionState` event; a group whose ids all appear
     * here is hidden by `getFilteredGroups`.
     */
    val explicitlyKeptIds = LinkedHashSet<Long>()

    val browserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SimilarResultCallback(this, 0))

    /**
     * Counts only selected items in the currently visible groups, because `getSelectedItems` reads
     * from `getFilteredGroups`.
     */
    override fun getItemCount(): Int = getSelectedItems().size

    val keptLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SimilarResultCallback(this, 1))

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        EventBus.getDefault().register(this)

        val view = layoutInflater.inflate(R.layout.activity_similar_image, null, false)
        // Throws with the resource name when a view id is missing from the inflated layout, so a
        // layout mismatch fails at once instead of later with a bare null.
        fun <T : View> requireView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val autoSelect = requireView<FrameLayout>(R.id.autoSelect)
        val autoSelect10 = requireView<TextView>(R.id.autoSelect10)
        val autoSelect100 = requireView<TextView>(R.id.autoSelect100)
        val autoSelect200 = requireView<TextView>(R.id.autoSelect200)
        val autoSelect50 = requireView<TextView>(R.id.autoSelect50)
        val autoSelectAll = requireView<TextView>(R.id.autoSelectAll)
        val autoSelectMenu = requireView<LinearLayout>(R.id.autoSelectMenu)
        val autoSelectMenuScrim = requireView<View>(R.id.autoSelectMenuScrim)
        val avatarEntry = requireView<FrameLayout>(R.id.avatarEntry)
        val back = requireView<FrameLayout>(R.id.back)
        val badge = requireView<TextView>(R.id.badge)
        // Looked up only to check that the view is present; the result is not kept.
        requireView<LinearLayout>(R.id.bottomActionBar)
        val cancelSelect = requireView<FrameLayout>(R.id.cancelSelect)
        val delete = requireView<FrameLayout>(R.id.delete)
        requireView<LinearLayout>(R.id.deleteContent)
        requireView<ImageView>(R.id.deleteIcon)
        val deleteText = requireView<TextView>(R.id.deleteText)
        val header = requireView<FrameLayout>(R.id.header)
        val headerGlass = requireView<View>(R.id.headerGlass)
        val keepList = requireView<TextView>(R.id.keepList)
        val recyclerview = requireView<RecyclerView>(R.id.recyclerview)
        val similarityFilter = requireView<LinearLayout>(R.id.similarityFilter)
        val similarityHigh = requireView<TextView>(R.id.similarityHigh)
        val similarityLow = requireView<TextView>(R.id.similarityLow)
        val similarityMedium = requireView<TextView>(R.id.similarityMedium)
        val sortMenu = requireView<ImageView>(R.id.sortMenu)
        val sortMenuView = requireView<SortMenuView>(R.id.sortMenuView)
        val statistics = requireView<TextView>(R.id.statistics)
        val title = requireView<TextView>(R.id.title)
        requireView<LinearLayout>(R.id.titleBlock)

        val root = view as FrameLayout
        binding = DialogBinding(
            root, autoSelect, autoSelect10, autoSelect100, autoSelect200,
            autoSelect50, autoSelectAll, autoSelectMenu, autoSelectMenuScrim, avatarEntry,
            back, badge, cancelSelect, delete, deleteText,
            header, headerGlass, keepList, recyclerview, similarityFilter,
            similarityHigh, similarityLow, similarityMedium, sortMenu, sortMenuView,
            statistics, title
        )
        // The binding is assigned before any listener or later method reads `binding`.
        setContentView(root)

        type = intent.getIntExtra("type", 4)
        groups =
            if (type == 4)
                // Loading at the LOW level leaves narrowing to the chosen level to
                // `getFilteredGroups`, so changing the level never needs to reload the groups.
                SimilarGroupManager.filterGroupsByLevel(SimilarityLevel.LOW).map { it.toMutableList() }.toMutableList()
            else
                SimilarGroupManager.duplicateGroups.map { it.toMutableList() }.toMutableList()
        binding.title.text =
            getString(if (type == 4) R.string.similar_photos else R.string.duplicate_photos)

        onBackPressedDispatcher.addCallback(this, SimilarBackCallback(this, 0))
        binding.back.setOnClickListener(SimilarClickListener(this, 1))
        binding.sortMenu.setOnClickListener(SimilarClickListener(this, 2))
        // Saves the choice per mode under `sort_type4` or the other type's key, then re-renders
        // without resetting the user's current marks.
        binding.sortMenuView.sortSelect = { sortType ->
            Prefs.putInt(sortType, "sort_type$type")
            setSortType(sortType, false)
        }
        binding.autoSelect.setOnClickListener(SimilarClickListener(this, 3))
        binding.cancelSelect.setOnClickListener(SimilarClickListener(this, 4))
        binding.keepList.setOnClickListener(SimilarClickListener(this, 5))
        binding.avatarEntry.setOnClickListener(SimilarClickListener(this, 6))
        binding.autoSelectMenuScrim.setOnClickListener(SimilarClickListener(this, 7))
        // Each menu entry passes its group count (10, 50, 100 or 200) to the listener.
        for ((view, value) in listOf(
            binding.autoSelect10 to 10,
            binding.autoSelect50 to 50,
            binding.autoSelect100 to 100,
            binding.autoSelect200 to 200,
        ))
            view.setOnClickListener(AutoSelectClickListener(this, value, 0))
        binding.autoSelectAll.setOnClickListener(SimilarClickListener(this, 8))
        binding.similarityFilter.visibility = if (type == 4) View.VISIBLE else View.GONE
        // Similar mode uses a taller header to fit the similarity filter row, and the recycler's
        // top padding is set to the same height so the first row starts below the header.
        val topHeight = if (type == 4) l2_2.l(36 + 73) else l2_2.l(61)
        binding.header.run { layoutParams = layoutParams.apply { height = topHeight } }
        binding.recyclerview.run { setPadding(paddingLeft, topHeight, paddingRight, paddingBottom) }
        if (type == 4) {
            val levelViews = listOf(
                SimilarityLevel.LOW  to binding.similarityLow,
                SimilarityLevel.MEDIUM to binding.similarityMedium,
                SimilarityLevel.HIGH   to binding.similarityHigh,
            )
            for ((level, view) in levelViews)
                view.setOnClickListener(SimilarityLevelClickListener(0, this, level, view, levelViews))

            // Restores the saved level; if no view matches it, the medium view is highlighted
            // instead.
            val currentLevel = SimilarityLevel.fromValue(Prefs.preferences.getInt("similarity_level", 1))
            // `autoRefresh` is false here because the adapter is not attached yet, and the full
            // render happens at the end of `onCreate`.
            selectSimilarityLevel(currentLevel, levelViews.firstOrNull { it.first == currentLevel }?.second ?: binding.similarityMedium, ArrayList(levelViews.map { it.second }), false)
        }
        // `RenderEffect` exists only from API 31, so older devices show the header without blur.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.headerGlass.setRenderEffect(android.graphics.RenderEffect.createBlurEffect(l2_2.l(20).toFloat(), l2_2.l(20).toFloat(), Shader.TileMode.CLAMP))
        }

        binding.recyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerview.adapter = adapter

        binding.delete.setOnClickListener(SimilarClickListener(this, 0))

        // Runs last, after the adapter is attached, with `autoSelectAll` true so the first load
        // applies the default marks before the rows are built.
        setSortType(Prefs.preferences.getInt("sort_type$type", 1), true)
    }

    /**
     * Persists the level, bolds only the chosen view by identity, and when `autoRefresh` is true
     * closes the auto-select menu and re-renders with the existing marks.
     */
    fun selectSimilarityLevel(level: SimilarityLevel, view: TextView, views: List<TextView>, autoRefresh: Boolean) {
        similarityLevel = level
        Prefs.putInt(level.value, "similarity_level")

        for (item in views) {
            item.isSelected = item === view
            item.typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }

        if (autoRefresh) {
            hideAutoSelectMenu()
            setSortType(sortType, false)
        }
    }

    fun hideAutoSelectMenu() {
        binding.autoSelectMenuScrim.visibility = View.GONE
        binding.autoSelectMenu.visibility = View.GONE
    }

    /**
     * With `autoSelectAll` true, similar groups get their default marks from `SimilarSelection`,
     * while duplicate groups keep the first item and mark the rest; a group of 3 becomes [false,
     * true, true].
     */
    fun setSortType(orderType: Int, autoSelectAll: Boolean) {
        sortType = orderType
        if (autoSelectAll) {
            groups.forEach { group ->
                if (type == 4)
                    SimilarSelection.setKeptByTypeOne(group)
                else
                    for ((idx, item) in group.withIndex())
                        item.select = idx != 0
            }
        }
        val filteredGroups = getFilteredGroups()
        // The list is copied so that sorting cannot reorder `groups` itself.
        val sortedGroups = grouper.sortGroups(orderType, ArrayList(filteredGroups))
        ModelAdapter.replaceAll(
            adapter,
            if (sortedGroups.isEmpty())
                mutableListOf<ItemModel>(EmptyItem(l2_2.n(R.string.EmptyContent), 1))
            else {
                val list = mutableListOf<ItemModel>()
                // The map keeps insertion order, so headers appear in the sort order of the first
                // group for each date; a later group with the same date joins that earlier header
                // instead of getting its own.
                val groupsByDate = mutableMapOf<String, MutableList<List<ImageItem>>>()
                for (group in sortedGroups)
                    // `dateAdded` is read as seconds and scaled to milliseconds, so a group with
                    // values 100 and 250 is dated by `Date(250000)`; an empty group falls back to
                    // 0, which is the epoch.
                    groupsByDate.getOrPut(grouper.dateFormat.format(Date((group.maxOfOrNull { it.dateAdded } ?: 0L) * 1000L))) { mutableListOf() }.add(group)
                for ((dateText, group) in groupsByDate) {
                    list.add(DateHeaderItem(dateText))
                    for (item in group)
                        list.add(SimilarGroupItem(item))
                }
                list
            }
        )
        updateStatistics()
        updateBottomBar()
    }

    /**
     * Refreshes every group row against the current `select` flags without rebuilding the adapter,
     * then updates the delete button.
     */
    fun clearSelection() {
        for (item in adapter.models)
            if (item is SimilarGroupItem) {
                item.refreshItems()
            }
        updateBottomBar()
    }

    /**
     * Fills three values into the template: the number of visible groups, their photo count, and
     * their summed size formatted by `Utils2`.
     */
    fun updateStatistics() {
        val currentGroups = getFilteredGroups()
        binding.statistics.text = String.format(
            getString(R.string.similar_statistics),
            currentGroups.size,
            currentGroups.sumOf { it.size },
            Utils2.formatFileSize(currentGroups.sumOf { group -> group.sumOf { it.size } })
        )
    }

    /**
     * The delete button is enabled only when at least one visible item is selected; the badge
     * count is capped in text at "999+" for any value above 999.
     */
    fun updateBottomBar() {
        val selectedItems = getSelectedItems()
        binding.delete.isEnabled = selectedItems.isNotEmpty()
        binding.deleteText.text =
            if (selectedItems.isNotEmpty())
                getString(R.string.similar_delete_selected_count, selectedItems.size)
            else
                getString(R.string.similar_delete_selected)
        val selectedCount = ImageItemStore.countVideos()
        binding.badge.visibility =
            if (selectedCount > 0) View.VISIBLE
            else View.GONE
        binding.badge.text =
            if (selectedCount > 999) "999+" else selectedCount.toString()
    }

    /**
     * Selections in groups hidden by the level or by keeping are ignored, because only filtered
     * groups are scanned.
     */
    fun getSelectedItems(): ArrayList<ImageItem> {
        val filteredGroups = getFilteredGroups()

        val selectedGroups = arrayListOf<ArrayList<ImageItem>>()
        for (group in filteredGroups) {
            val selectedItems = ArrayList<ImageItem>()
            for (item in group)
                if (item.select)
                    selectedItems.add(item)
            selectedGroups.add(selectedItems)
        }
        return ArrayList<ImageItem>().apply { for (group in selectedGroups) addAll(group) }
    }

    fun getFilteredGroups(): ArrayList<MutableList<ImageItem>> {
        // Duplicate mode always filters at LOW, the lowest threshold, since the similarity filter
        // is hidden there.
        val level = if (type == 4) similarityLevel else SimilarityLevel.LOW
        val similarityLevelProvider = SimilarFunction(0)
        // 先只负责“筛组”，例如按相似等级或是否整组被保留来过滤。
        // 具体排序规则交由 grouper.sort 负责。
        return groups
            .filter { group -> (similarityLevelProvider.invoke(group) as SimilarityLevel).rank >= level.rank }
            .filterNot { group ->
                SimilarSelection.isGroupKept(group) ||
                    (group.isNotEmpty() && explicitlyKeptIds.isNotEmpty() && group.all { item -> item.id in explicitlyKeptIds })
            }.toCollection(ArrayList())
    }

    /**
     * Removed ids also leave `explicitlyKeptIds`, groups left empty are dropped, and the list is
     * re-rendered without resetting marks.
     */
    fun removeItems(items: List<ImageItem>) {
        if (items.isEmpty()) return
        val idsToRemove = items.map { it.id }.toSet()
        explicitlyKeptIds.removeAll(idsToRemove)
        for (group in groups) {
            group.removeAll { it.id in idsToRemove }
        }
        groups.removeAll { it.isEmpty() }
        setSortType(sortType, false)
    }

    /**
     * Marks every photo except the first in each of the first `maxGroupCount` sorted visible
     * groups; for groups of sizes 4, 2 and 5 with a count of 10, 3 + 1 + 4 = 8 ids are marked.
     */
    fun removeDuplicatesUpTo(maxGroupCount: Int) {
        val filteredGroups = getFilteredGroups()
        // A negative count becomes 0, which takes no groups.
        val targetGroupCount = maxGroupCount.coerceAtLeast(0)
        val duplicateIDs = ArrayList<Long>()
        // 这里复用排序后的重复组顺序，只需截取调用方要求的组数即可。
        val targetGroups = grouper.sortGroups(sortType, ArrayList(filteredGroups)).take(targetGroupCount)
        for (group in targetGroups) {
            for (item in group.drop(1))
                duplicateIDs.add(item.id)
        }
        val duplicateIdSet = duplicateIDs.toSet()
        // The predicate returns true only for the collected ids, so the first photo of each group
        // is passed with false.
        SimilarSelection.applyDeleteMarks(targetGroups.flatten()) { it.id in duplicateIdSet }
        hideAutoSelectMenu()
        // Rows are refreshed in place instead of rebuilt, so the scroll position stays where it
        // was.
        clearSelection()
    }


    /**
     * Back first closes an open auto-select menu, then leaves directly when nothing is selected,
     * and otherwise asks before the pending selection is abandoned.
     */
    fun onBackRequested() {
        if (binding.autoSelectMenu.visibility == View.VISIBLE) {
            hideAutoSelectMenu()
            return
        } else if (getSelectedItems().isEmpty())
            finish()
        else
            CommonDialog(
                this,
                (if (type == 4) R.string.similar_exit_pending_message else R.string.duplicate_exit_pending_message),
                getString(R.string.similar_delete_selected_count, getSelectedItems().size),
                (if (type == 4) R.string.similar_exit_abandon else R.string.duplicate_exit_abandon),
                DialogAction(this, 0),
                DialogAction(this, 1)
            ).show()
    }

    /**
     * The selection is copied before the dialog opens, so the dialog title and the later deletion
     * use the same items.
     */
    override fun performDelete() {
        pendingDeleteItems.run {
            clear()
            addAll(getSelectedItems())
            val dialog = MessageDialog(this@SimilarActivity)
            dialog.title(String.format(getString(R.string.dialog_delete_title), pendingDeleteItems.size.toString()))
            dialog.message(getString(R.string.dialog_delete_content))
            dialog.negativeButton(getString(R.string.dialog_delete_btn_cancel), null)
            // The deletion runs in `lifecycleScope`, so it is cancelled if the activity is
            // destroyed first.
            dialog.positiveButton(getString(R.string.dialog_delete_btn_delete)) { lifecycleScope.launch { deleteSimilarSelection() } }
            dialog.show()
        }
    }

    override fun onDeleteComplete() {
        // A copy is taken because `pendingDeleteItems` is cleared at the end of this method.
        val deletedImages = pendingDeleteItems.toList()
        ImageItemStore.removeAll(deletedImages)
        // Drops the deleted items from the groups and re-renders the list before the result screen
        // starts.
        removeItems(deletedImages)
        // 自己发出的统一删除事件在结果回流时会被过滤，
        // 因此这里补一次仓库同步，保证其它界面仍能看到最新数据。
        ImageRepository.deleteItems(this, deletedImages)
        val activityTitle =
            if (type == 4) getString(R.string.similar_photos) else getString(R.string.duplicate_photos)
        val deletedCount = deletedImages.size
        val deletedSize = deletedImages.sumOf { it.size }
        // Passes the title for the current mode along with the count and total size of the deleted
        // items.
        startActivity(Intent(this, DeleteFinishActivity::class.java).apply {
            putExtra("title", activityTitle)
            putExtra("photoNum", deletedCount)
            putExtra("photoSize", deletedSize)
        })
        pendingDeleteItems.clear()
        updateBottomBar()
    }

    /**
     * Clears the blur effect before unregistering from EventBus.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.headerGlass.setRenderEffect(null)
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteResult(event: ImageDeleteRequest) {
        if (event.activity !== this)
            // Deletions made elsewhere are removed from this list in the same way as local ones.
            removeItems(event.imageItems)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimilarSelect(event: SelectionState) {
        val eventKeptIds = event.explicitlyKeptIds.mapNotNull { it.toLongOrNull() }.toSet()
        if (eventKeptIds.isNotEmpty()) {
            val keptIDs = eventKeptIds
            val groupToKeep =
                groups.firstOrNull { group -> group.isNotEmpty() && group.all { it.id in keptIDs } }

            if (groupToKeep != null)
                // Every item of the first fully kept group is unmarked before the list is handed
                // to the filter call.
                SimilarFunction(6).invoke(groupToKeep.toList().onEach { it.select = false })

            explicitlyKeptIds.addAll(keptIDs)

            // 移除整组都已保留的分组，日期下没有其它分组时连同日期头一起移除
            val updatedItems = adapter.models
            // Rows are removed in place rather than rebuilt; with rows [H1, G1, H2, G2] and G1
            // kept, G1 and H1 are removed, but with [H1, G1, G2] the header stays because G2 still
            // belongs under it.
            val regroupedGroupIndex = updatedItems.indexOfFirst { item ->
                item is SimilarGroupItem && item.imageItems.isNotEmpty() && item.imageItems.all { it.id in keptIDs }
            }

            if (regroupedGroupIndex >= 0) {
                // If the row above is another group row, the cast gives null and no header is
                // removed.
                val dateHeader = updatedItems.getOrNull(regroupedGroupIndex - 1) as? DateHeaderItem
                val nextModel = updatedItems.getOrNull(regroupedGroupIndex + 1)
                val nextItem = if (nextModel is SimilarGroupItem) null else dateHeader

                adapter.removeModel(updatedItems[regroupedGroupIndex])
                nextItem?.let { adapter.removeModel(it) }

                val nextUpdatedItems = adapter.models
                // When no group rows remain, an empty-state row is appended and only that
                // insertion is reported to the adapter.
                if (nextUpdatedItems.isEmpty() || nextUpdatedItems.none { it is SimilarGroupItem }) {
                    val emptyItem = EmptyItem(l2_2.n(R.string.EmptyContent), 1)
                    val insertPosition = nextUpdatedItems.size
                    nextUpdatedItems.add(emptyItem)
                    adapter.notifyItemInserted(insertPosition)
                }
            }

            updateStatistics()
            updateBottomBar()
        } else {
            // A non-empty id set marks only the matching items across all groups, including hidden
            // ones; an empty set applies the marks to every visible item.
            val selectableImageIDs = event.selectionChangedIds.mapNotNull { it.toLongOrNull() }.toSet()
            if (selectableImageIDs.isNotEmpty())
                SimilarSelection.applyDeleteMarks(
                    groups.flatten().filter { it.id in selectableImageIDs }
                )
            else
                SimilarSelection.applyDeleteMarks(
                    getFilteredGroups().flatten()
                )
            updateBottomBar()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSimilarItemClick(event: ImageItemNotice) {
        val targetGroup = adapter.models
            .filterIsInstance<SimilarGroupItem>()
            .firstOrNull { group -> event.imageItem in group.imageItems }
            ?: return
        val imageList = targetGroup.imageItems
        keptIds = imageList.map { it.id }.toSet()
        val title =
            getString(if (type == 4) R.string.similar_photos else R.string.duplicate_photos)
        // `indexOf` gives -1 when the item is absent, which becomes position 0.
        val initialPosition = imageList.indexOf(event.imageItem).coerceAtLeast(0)
        check(imageList.isNotEmpty()) { "Similar image browser requires a non-empty image list" }
        // The browser reads its images from this shared list, so it is filled before the launch.
        ImageBrowserActivity.browserImages.clear()
        ImageBrowserActivity.browserImages.addAll(imageList)
        Intent(this, ImageBrowserActivity::class.java).also {
            it.putExtra("key", title)
            it.putExtra("title", title)
            it.putExtra("extra_scenario", "similar_selection")
            it.putExtra("extra_initial_position", initialPosition)
            browserLauncher.launch(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestoreChanged(event: RestoreChangedEvent) {
        val allItems = groups.flatten()
        SimilarSelection.setKeptByTypeOne(allItems)
        clearSelection()
    }

    companion object {
        @JvmField
        val sharedImages = ArrayList<ImageItem>()
    }
}
