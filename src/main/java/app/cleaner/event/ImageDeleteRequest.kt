/*
 * Pairs an optional BaseDeleteActivity, which may be null, with a list of ImageItem values.
 */
package app.cleaner.event

import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.image.BaseDeleteActivity

class ImageDeleteRequest(
    val activity: BaseDeleteActivity?,
    val imageItems: List<ImageItem>
)
