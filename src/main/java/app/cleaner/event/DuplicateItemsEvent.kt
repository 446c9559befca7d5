/*
 * Wraps a read-only List of ImageItem values in one immutable event object.
 */
package app.cleaner.event

import com.torreno.cleaner.bean.ImageItem

class DuplicateItemsEvent(
    val duplicateItems: List<ImageItem>
)
