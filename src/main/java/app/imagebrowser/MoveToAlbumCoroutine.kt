/*
 * Works on the panel's own state: ImageRepository.reloadItems must succeed before selectedAlbums,
 * the confirm button and the album badges are touched.
 */
package app.imagebrowser

import app.gallery2.AlbumLegacyItem
import logging.Logger2
import app.model2.ImageRepository
import app.model2.SimpleMediaMover
import com.atemd.doggy.cleaner.R
import com.torreno.cleaner.bean.ImageItem

/**
 * 把图片移动到已选相册,成功后清空选中状态并重置相册角标。
 */
internal suspend fun AlbumSelectionPanel.moveToAlbum(items: List<ImageItem>) {
    val moved = ImageRepository.reloadItems(activity, items)
    // On failure, the queue and badges are left as they were.
    if (!moved) {
        Logger2.showMessage(R.string.save_photo_fail)
        return
    }
    selectedAlbums.forEach { (imageItem, album) ->
        if (albumList.contains(album)) {
            SimpleMediaMover.scanAlbum(imageItem, album)
        }
    }
    selectedAlbums.clear()
    updateConfirmButton()
    albumAdapter.models.filterIsInstance<AlbumLegacyItem>().forEach {
        it.albumInfo.bubbleCount = 0
    }
    // Position 0 is left out: with 5 rows, positions 1 to 4 are re-bound, and with one row or none
    // nothing is notified.
    val count = albumAdapter.itemCount - 1
    if (count > 0) {
        albumAdapter.notifyItemRangeChanged(1, count, 1)
    }
    Logger2.showMessage(R.string.album_move_success)
}
