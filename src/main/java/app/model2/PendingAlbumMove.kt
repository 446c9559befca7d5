/*
 * Pairs one image item with one album info value.
 */
package app.model2

import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo

data class PendingAlbumMove(
    val imageItem: ImageItem,
    val albumInfo: AlbumInfo,
)
