/*
 * Wraps exactly one ImageItem in a non-null field that cannot be reassigned.
 */
package app.cleaner.event

import com.torreno.cleaner.bean.ImageItem

class ImageItemEvent(
    val imageItem: ImageItem
)
