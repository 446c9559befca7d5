/*
 * Removes the given images' rows from the image feature table, in batches of at most 990 ids per
 * DAO call.
 */
package app.similar

import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.db.AppDatabase

class DeleteImagesBatch(private val ids: List<ImageItem>) {

    suspend fun run() {
        val mediaIds = ids.map(ImageItem::id)
            // For example, 2,000 ids give batches of 990, 990 and 20.
            val batchLists = mediaIds.chunked(990)
            for (id in batchLists) {
                try {
                    AppDatabase.getInstance().imageFeatureDao().deleteImages(id)
                } catch (e: Exception) {
                    // A failed batch is skipped; the remaining batches still run
                }
            }
    }
}
