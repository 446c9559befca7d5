package app.cleaner.listeners

import com.torreno.cleaner.bean.ImageItem

/**
 * The group sort of the similar screens ([GroupOrdering.sortGroups]): kind 0 oldest first,
 * 1 smallest first, 2 newest first, 3 biggest first.
 */
class GroupComparator(private val ordering: GroupOrdering, private val kind: Int) :
    Comparator<List<ImageItem>> {
    override fun compare(a: List<ImageItem>, b: List<ImageItem>): Int = with(ordering) {
        when (kind) {
            0 -> a.minTimestamp().compareTo(b.minTimestamp())
            1 -> a.totalSize().compareTo(b.totalSize())
            2 -> b.maxTimestamp().compareTo(a.maxTimestamp())
            else -> b.totalSize().compareTo(a.totalSize())
        }
    }
}
