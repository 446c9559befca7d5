package app.model2

import com.torreno.cleaner.common.bean.AlbumInfo

/**
 * Holds the albums changed by a stage, in a mutable list.
 */
data class StageResult(
    val changedAlbums: ArrayList<AlbumInfo>,
) {
    /** [changedAlbums] under the album cell click's name. */
    val items: ArrayList<AlbumInfo> get() = changedAlbums
}
