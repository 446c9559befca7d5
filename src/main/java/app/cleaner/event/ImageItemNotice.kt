/*
 * Holds one ImageItem; it has the same shape as ImageItemEvent but is a distinct type.
 */
package app.cleaner.event

import com.torreno.cleaner.bean.ImageItem

class ImageItemNotice(
    val imageItem: ImageItem
)
