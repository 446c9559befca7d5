package app.imagebrowser

import app.gallery2.AlbumLegacyItem
import app.model2.ImageRepository
import com.torreno.cleaner.common.bean.AlbumInfo

/**
 * The album panel's callbacks. Kind 0 receives the move's result (a Boolean) from
 * SimpleMediaMover.moveMedia; any other kind receives the name typed into the new-album dialog.
 */
class AlbumCommitCallback(
    private val owner: AlbumSelectionPanel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // After a successful move the staged choices are spent: the counts go back to
                // zero and the confirm button hides. A failed move keeps them for another try.
                if (value as Boolean) {
                    val albums = owner.selectedAlbums.values.toSet()
                    owner.selectedAlbums.clear()
                    albums.forEach { owner.adjustBubbleCount(it, -it.bubbleCount) }
                    owner.updateConfirmButton()
                }
            }

            else -> {
                val albumName = value as String
                // A new album lives under DCIM with a count of 0.
                val albumInfo = AlbumInfo(albumName, "DCIM/$albumName", 0)
                owner.albumList.add(albumInfo)
                ImageRepository.addAlbum(albumInfo)
                // Position 0 holds the create-album card, so the new album goes right after it.
                owner.albumAdapter.insertAt(1, AlbumLegacyItem(albumInfo))
            }
        }
    }
}
