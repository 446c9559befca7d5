package albums

import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo

/** A staged move of one item into an album, applied later by the album bar. */
data class PendingMove(val item: ImageItem, val album: AlbumInfo) {
    /** [album] under the album bar's name. */
    val albumInfo: AlbumInfo get() = album
}
