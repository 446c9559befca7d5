/*
 * Handles one of two results for an album selection panel, chosen by the kind given at
 * construction. Kind 0 takes a Boolean and, when it is true, moves items into the currently
 * selected albums inside the activity's lifecycle scope. Any other kind takes a new album name,
 * registers it and shows it in the album list.
 */
package app.imagebrowser

import androidx.lifecycle.lifecycleScope
import app.gallery2.AlbumLegacyItem
import app.model2.ImageRepository
import com.torreno.cleaner.common.bean.AlbumInfo
import kotlinx.coroutines.launch

class AlbumActionCallback(
    private val owner: AlbumSelectionPanel,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                if (value as Boolean) {
                    // The keys are copied before the launch, so later changes to the selection map
                    // don't change the list that moveToAlbum gets.
                    val addedAlbums = owner.selectedAlbums.keys.toList()
                    owner.activity.lifecycleScope.launch {
                        owner.moveToAlbum(addedAlbums)
                    }
                }
            }

            else -> {
                val albumName = value as String
                // The relative path sits under DCIM, e.g. name "Trips" gives "DCIM/Trips".
                val albumInfo = AlbumInfo(albumName, "DCIM/$albumName", 0)
                owner.albumList.add(albumInfo)
                ImageRepository.addAlbum(albumInfo)
                // Inserted at position 1, so the adapter's first entry stays first.
                owner.albumAdapter.insertAt(
                    1,
                    AlbumLegacyItem(albumInfo)
                )
            }
        }
    }
}
