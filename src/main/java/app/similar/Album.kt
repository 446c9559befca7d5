/*
 * Wraps an AlbumInfo so an album can appear as a GalleryItem among other gallery entries.
 */
package app.similar

import com.torreno.cleaner.common.bean.AlbumInfo

data class Album(
    val albumInfo: AlbumInfo
) : GalleryItem()
