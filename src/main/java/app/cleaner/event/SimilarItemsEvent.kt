/*
 * Wraps a mutable ImageItem list whose reference is shared with the sender, not copied.
 */
package app.cleaner.event

import com.torreno.cleaner.bean.ImageItem

class SimilarItemsEvent(
    val similarItems: MutableList<ImageItem>
)
