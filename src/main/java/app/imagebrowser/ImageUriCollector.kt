/*
 * Deletes the given images by collecting each item's contentUri in list order, failing with
 * IllegalStateException on the first missing one before anything is deleted. The URIs go to the
 * activity's delete manager, and onDeleteComplete runs at once only when no system confirmation is
 * pending.
 */
package app.imagebrowser

import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.ImageBrowserActivity

class ImageUriCollector(
    private val items: List<ImageItem>,
    private val activity: ImageBrowserActivity,
) {
    suspend fun collect() {
        val uris =
            buildList(items.size) {
                for (item in items) {
                    val uri = item.contentUri
                        ?: error("Selected similar image is missing contentUri: ${item.mediaId}")
                    this += uri
                }
            }
        val result = activity.deleteManager.deleteUris(uris, activity.intentSenderLauncher)
        if (!result.pendingSystemConfirmation) {
            activity.onDeleteComplete()
        }
    }
}
