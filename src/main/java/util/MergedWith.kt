package util

import app.cleaner.event.ImageMoveRecord
import com.torreno.cleaner.bean.ImageItem

/** [items] with every moved item replaced by its re-read copy (same order). */
fun List<ImageMoveRecord>.mergedWith(items: List<ImageItem>): List<ImageItem> {
    val byOld = HashMap<ImageItem, ImageItem>()
    for (record in this) byOld[record.oldItem] = record.newItem
    return items.map { byOld[it] ?: it }
}
