/*
 * Deletes the activity's selected images by content URI and reports completion, unless the system
 * must still confirm the deletion.
 */
package app.gallery

import android.net.Uri
import com.torreno.cleaner.imageview.SimilarImageSelectActivity
import java.util.ArrayList

internal class SelectionCoroutine(private val activity: SimilarImageSelectActivity) {
    suspend fun run() {
        val uris = activity.selectedItems.mapTo(ArrayList<Uri>(activity.selectedItems.size)) {
            // A null content URI throws here, before any deletion starts.
            it.imageItem.contentUri!!
        }
        val result = activity.deleteManager.deleteUris(uris, activity.intentSenderLauncher)
        if (!result.pendingSystemConfirmation) {
            activity.onDeleteComplete()
        }
    }
}
