/*
 * Records one list position whose item was replaced, with the items before and after.
 */
package app.imagebrowser

import com.torreno.cleaner.bean.ImageItem

data class MovedBrowserItemUpdate(
    val index: Int,
    val oldItem: ImageItem,
    val newItem: ImageItem,
)
