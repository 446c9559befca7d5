/*
 * Finishes an album move. It reloads the images through the repository and clears the owner's
 * in-progress flag whatever the outcome. On failure it shows an error toast and stops. On success
 * it marks the images "2", the mark that ImageCellAdapter draws as a keep border, and rescans each
 * moved image whose album is still selected while a media mover exists. It then updates the
 * owner's list, buttons and bar.
 */
package app.imagebrowser

import app.data.ImageItemStore
import app.model2.ImageRepository
import app.model2.PendingAlbumMove
import app.model2.SimpleMediaMover
import logging.Logger2 as ToastUtils
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem

class MoveImagesCoroutine(
    private val owner: AlbumBarPresenter,
    private val imageItems: ArrayList<ImageItem>,
    private val moves: List<PendingAlbumMove>
) {
    suspend fun run() {
        val result = ImageRepository.reloadItems(owner.activity, imageItems)
        // Cleared before the result check, so a failed reload doesn't leave the flag set.
        owner.commitInProgress = false
        if (!result) {
            ToastUtils.show(R.string.save_photo_fail)
            return
        }
        ImageItemStore.markItems(imageItems, "2")
        for (move in moves) {
            if (owner.selection.getAlbumInfos().contains(move.albumInfo) && owner.mediaMover != null) {
                SimpleMediaMover.scanAlbum(move.imageItem, move.albumInfo)
            }
        }
        owner.removeItemsForAlbums(owner.selection.takeAlbums())
        owner.updateConfirmButton()
        owner.refreshAlbumState()
        owner.hideBottomBar()
        ToastUtils.show(R.string.album_move_success)
    }
}
