/*
 * Applies results from screens opened by the similar-photos screen, and type picks the handler.
 * With type 0 it syncs the kept items with the ids the browser selected. It posts a selection
 * event when a whole group ended up kept, refreshes the first affected group and updates the
 * bottom bar. Any other type trims the explicitly kept ids and sorts again. Both handlers ignore
 * results other than RESULT_OK.
 */
package app.cleaner.listeners

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.gallery2.SimilarGroupItem
import app.cleaner.event.SelectionState
import app.loadmore.CementAdapter
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.image.SimilarActivity
import org.greenrobot.eventbus.EventBus

class SimilarResultCallback(private val activity: SimilarActivity, private val type: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                val arrayList: ArrayList<ImageItem> =
                    SimilarActivity.sharedImages
                if (result.resultCode == Activity.RESULT_OK) {
                    // The ids returned by the browser take priority. Without that extra, the ids
                    // still flagged selected in the shared list are used instead, which is why
                    // that list is read before it is cleared.
                    val selectedIds =
                        result.data?.getLongArrayExtra("extra_result_selected_ids")?.toSet()
                            ?: arrayList.filter { it.selected }.map { it.mediaId }.toSet()
                    // The shared list is cleared only on RESULT_OK, so a cancelled result leaves
                    // it as it was.
                    arrayList.clear()
                    // 重新同步已保留项的选择标记
                    if (activity.keptIds.isNotEmpty()) {
                        SimilarSelection.applyDeleteMarks(
                            activity.groups.flatten(
                            ).filter { it.mediaId in activity.keptIds },
                            { SimilarSelection.visibleForStat(it, selectedIds, true) })
                    }
                    // A group kept photo by photo in the browser leaves the list through the keep path.
                    if (SimilarSelection.isGroupKept(activity.groups.flatten().filter { it.mediaId in activity.keptIds }))
                        EventBus.getDefault().post(SelectionState(explicitlyKeptIds = activity.keptIds.map { it.toString() }.toSet()))
                    // 局部刷新包含已保留项的分组
                    val adapter: CementAdapter = activity.adapter
                    val groups = adapter.models.filterIsInstance<SimilarGroupItem>()
                    // Only the first group that holds a kept id is refreshed, and later groups are
                    // left untouched.
                    groups.firstOrNull { g -> g.imageItems.any { it.mediaId in activity.keptIds } }
                        ?.refreshItems()
                    activity.updateBottomBar()
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    // 从所有分组重新构建选中集合
                    val allItemIds =
                        activity.groups.flatten().map { it.mediaId }.toSet()
                    val selectedFromAll =
                        activity.groups.flatten().filter { it.selected }.map { it.mediaId }
                            .toSet()
                    val retained = activity.explicitlyKeptIds
                    // For example, with kept ids {1,2,3}, groups holding {1,2,4} and item 2
                    // selected, retainAll leaves {1,2} and removeAll leaves {1}.
                    retained.retainAll(allItemIds)
                    retained.removeAll(selectedFromAll)
                    // 按当前排序类型重新排列
                    activity.setSortType(activity.sortType, false)
                }
            }
        }
    }
}
