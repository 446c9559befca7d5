/*
 * Sorts groups of similar images with a GroupComparator that holds this instance. It also offers
 * per-group helpers that keep only the kept groups and total a group's times and sizes.
 */
package app.cleaner.listeners

import com.torreno.cleaner.bean.ImageItem
import java.text.SimpleDateFormat
import java.util.Locale

class GroupOrdering(type: Int) {
    val dateFormat = when (type) {
        1 -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        else -> SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    /**
     * Maps the order code to a comparator mode: 1 gives mode 2, 2 gives 0, 3 gives 3, and any
     * other code, 0 included, gives 1. The input list is left unchanged and a new sorted list is
     * returned.
     */
    fun sortGroups(order: Int, groups: ArrayList<List<ImageItem>>): List<List<ImageItem>> {
        return when (order) {
            1 -> groups.sortedWith(GroupComparator(this, 2))
            2 -> groups.sortedWith(GroupComparator(this, 0))
            3 -> groups.sortedWith(GroupComparator(this, 3))
            else -> groups.sortedWith(GroupComparator(this, 1))
        }
    }

    fun List<List<ImageItem>>.filterKeptGroups(): ArrayList<List<ImageItem>> =
        filterTo(ArrayList()) { SimilarSelection.isGroupKept(it) }

    /**
     * Both timestamp helpers return 0 for an empty group instead of throwing.
     */
    fun List<ImageItem>.minTimestamp(): Long = minOfOrNull { it.createTimestamp } ?: 0L
    fun List<ImageItem>.maxTimestamp(): Long = maxOfOrNull { it.createTimestamp } ?: 0L
    fun List<ImageItem>.totalSize(): Long = sumOf { it.size }
}
