/*
 * Finishes saving in the shuffle album sheet by reloading the chosen ImageItems through
 * ImageRepository and then updating the fragment's selection state. On success it marks the items,
 * scans each pending move whose album the fragment lists, then clears the selection and dismisses
 * the sheet. On failure it only shows an error message.
 */
package app.similar

import app.data.ImageItemStore
import app.model2.ImageRepository
import app.model2.PendingAlbumMove
import app.model2.SimpleMediaMover
import logging.Logger2
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.main.ShuffleAlbumFragment

internal suspend fun saveShuffleAlbum(
    fragment: ShuffleAlbumFragment,
    imageItems: ArrayList<ImageItem>,
    selectedItems: List<PendingAlbumMove>
) {
    val saved = ImageRepository.reloadItems(fragment.requireActivity(), imageItems)
    // Selection mode is switched off whether or not the save worked, so a failed save still leaves
    // the sheet out of selection mode.
    fragment.selectionMode = false

    if (saved) {
        ImageItemStore.markItems(imageItems, "2")
        selectedItems.forEach { item ->
            if (fragment.albumItems.contains(item.albumInfo)) {
                // The scan runs only when the fragment has a dataStore, but the store itself is
                // not passed to the scan.
                fragment.dataStore?.let { SimpleMediaMover.scanAlbum(item.imageItem, item.albumInfo) }
            }
        }
        fragment.selectionMap.clear()
        fragment.updateConfirmButton()
        fragment.dismiss()
    } else {
        Logger2.show(R.string.save_photo_fail)
    }
}
