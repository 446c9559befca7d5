/*
 * Pairs an old and a new ImageItem; the generated equals and hashCode use both.
 */
package app.cleaner.event

import com.torreno.cleaner.bean.ImageItem

data class ImageMoveRecord(
    val oldItem: ImageItem,
    val newItem: ImageItem
)
