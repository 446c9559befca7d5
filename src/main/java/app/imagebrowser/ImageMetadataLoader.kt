/*
 * Reads media details for an image item on the IO dispatcher. An item without a content URI
 * returns an all-null MediaDetails at once, without any background work.
 */
package app.imagebrowser

import android.content.Context
import app.address.MediaDetails
import com.torreno.cleaner.bean.ImageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageMetadataLoader(private val context: Context) {
    suspend fun load(item: ImageItem): Any? {
        val sourceUri = item.contentUri ?: return MediaDetails(null, null, null, null, null)
        return withContext(Dispatchers.IO) {
            MediaDetailsReader(context, sourceUri).read()
        }
    }
}
