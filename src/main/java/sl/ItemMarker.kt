package sl

import app.data.ImageItemStore
import com.torreno.cleaner.bean.ImageItem

/** The image browser's keep action: marks one item kept (type "2") in the item store. */
object ItemMarker {
    fun mark(item: ImageItem) {
        item.select = false // a kept photo leaves the delete selection
        ImageItemStore.markKeepBatch(listOf(item))
    }
}
