/*
 * Deletes the pending similar images by content URI and fails with IllegalStateException, before
 * any deletion, when an item has no content URI. It calls onDeleteComplete only when no system
 * confirmation is pending.
 */
package app.cleaner.listeners

import com.torreno.cleaner.image.SimilarActivity

suspend fun SimilarActivity.deleteSimilarSelection() {
    val items = pendingDeleteItems
    val selectedUris = items.map { checkNotNull(it.contentUri) { "Selected similar list image is missing contentUri: ${it.mediaId}" } }
    val deleteResult = deleteManager.deleteUris(selectedUris, intentSenderLauncher)
    if (!deleteResult.pendingSystemConfirmation) onDeleteComplete()
}
