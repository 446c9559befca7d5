/*
 * Deletes the selected items by their content URIs, which must all be non-null or the mapping
 * throws. When the system still has to confirm, it returns without calling onDeleteComplete.
 */
package cleaner.grid

import android.net.Uri

import com.torreno.cleaner.GroupGridActivity

class DeleteImagesCoroutine(private val activity: GroupGridActivity) {

    suspend fun deleteImages() {
        val uris: List<Uri> = activity.selected.map { adapterItem ->
            val item = adapterItem.imageItem
            val uri = item.contentUri
            uri!!
        }
        val result = activity.deleteManager.deleteUris(uris, activity.intentSenderLauncher)
        if (result.pendingSystemConfirmation) return

        activity.onDeleteComplete()
    }
}
