/*
 * Re-reads each given item from MediaStore by id and media type and pairs the old item with the
 * freshly built one in an ImageMoveRecord. Items with no matching row, or a null cursor, are left
 * out. The result can therefore be shorter than the input, and it keeps input order.
 */
package app.model2

import app.cleaner.event.ImageMoveRecord
import appcontext.AppContextHolder as ContextProvider
import com.torreno.cleaner.bean.ImageItem

class ItemPairLoader(val items: List<ImageItem>) {
    fun load(): ArrayList<ImageMoveRecord> {
        val list = ArrayList<ImageMoveRecord>()
        for (item in items) {
            val context = ContextProvider.getContext()
            val contentResolver = context.contentResolver
            val query = ImageRepository.createMediaQuery()
            val screenMode = if (item.isVideo) MediaType.VIDEO else MediaType.IMAGE
            // The type argument is "3" for videos and "1" otherwise, following the same isVideo
            // choice as screenMode above.
            val args = arrayOf(
                item.mediaId.toString(),
                if (item.isVideo) "3" else "1"
            )
            val cursor = contentResolver.query(query.uri, query.projection, "_id = ? AND media_type = ?", args, null)
            val resultItem: ImageItem? = cursor?.use { c ->
                if (c.moveToFirst()) {
                    ImageRepository.buildImageItem(c, screenMode)
                } else {
                    null
                }
            }
            if (resultItem != null) {
                list.add(ImageMoveRecord(item, resultItem))
            }
        }
        return list
    }
}
