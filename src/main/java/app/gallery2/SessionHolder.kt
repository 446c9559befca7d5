package app.gallery2

import com.torreno.cleaner.bean.ImageItem

/** A page or cell that holds one image, as [ClickDispatcher] reads it. */
interface SessionHolder {
    val imageItem: ImageItem
}
