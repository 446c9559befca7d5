/*
 * Holds separate mutable image and video lists; the lists are stored by reference, not copied.
 */
package app.cleaner.event

import com.torreno.cleaner.bean.ImageItem

data class ScanResultEvent(
    val imageItems: MutableList<ImageItem>,
    val videoItems: MutableList<ImageItem>
)
