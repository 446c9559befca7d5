/*
 * Keeps ImageItem selection flags and ImageItemStore type marks in step, in both directions. Some
 * helpers derive isSelected from the stored type and then clear that mark; others write marks from
 * the selection.
 */
package app.cleaner.listeners

import app.data.ImageItemStore
import com.torreno.cleaner.bean.ImageItem

// Type "1" marks an image for deletion, type "2" marks it as kept.
object SimilarSelection {

    /**
     * Items of type "1" become unselected and are passed to deleteKeysBatch in one call; other
     * items are left unchanged.
     */
    fun clearTypeOneKept(imageItems: Iterable<ImageItem>) {
        val clearedItems = imageItems.filter { item ->
            (ImageItemStore.getType(item) == "1").also { if (it) item.isSelected = false }
        }
        if (clearedItems.isNotEmpty()) ImageItemStore.deleteKeysBatch(clearedItems)
    }

    /**
     * This follows the same pattern for type "2": those items become selected and are then passed
     * to deleteKeysBatch.
     */
    fun markTypeTwoKept(imageItems: Iterable<ImageItem>) {
        val keptItems = imageItems.filter { item ->
            (ImageItemStore.getType(item) == "2").also { if (it) item.isSelected = true }
        }
        if (keptItems.isNotEmpty()) ImageItemStore.deleteKeysBatch(keptItems)
    }

    /**
     * Selection of [item] after the browser returned [selectedIds]: [listed] when its id is in
     * them, the opposite otherwise.
     */
    fun visibleForStat(item: ImageItem, selectedIds: Set<Long>, listed: Boolean): Boolean =
        if (item.mediaId in selectedIds) listed else !listed

    // An empty group is not considered kept.
    fun isGroupKept(
        imageItems: Iterable<ImageItem>,
        currentType: (ImageItem) -> String? = ImageItemStore::getType
    ): Boolean {
        var kept = false
        for (item in imageItems) {
            // Stops at the first item not typed "2": types 2, 2 give true, while types 2, null
            // give false.
            if (currentType(item) != "2") return false
            kept = true
        }
        return kept
    }

    fun setKeptByTypeOne(imageItems: Iterable<ImageItem>) {
        imageItems.forEach { it.isSelected = ImageItemStore.getType(it) == "1" }
    }

    fun applyDeleteMarks(imageItems: Iterable<ImageItem>, selectedForItem: (ImageItem) -> Boolean = { it.isSelected }) {
        val deleteItems = mutableListOf<ImageItem>()
        val keepItems = mutableListOf<ImageItem>()
        imageItems.forEach { item ->
            val selected = selectedForItem(item)
            item.isSelected = selected
            val type = ImageItemStore.getType(item)
            // Only changes are written. A selected item of type "2" or with no type is marked for
            // deletion, and an unselected item of type "1" goes to deleteKeysBatch. A selected
            // item of type "1" is left alone.
            if (selected && type != "1") deleteItems += item
            else if (!selected && type == "1") keepItems += item
        }
        if (deleteItems.isNotEmpty()) ImageItemStore.markDeleteBatch(deleteItems)
        if (keepItems.isNotEmpty()) ImageItemStore.deleteKeysBatch(keepItems)
    }
}
