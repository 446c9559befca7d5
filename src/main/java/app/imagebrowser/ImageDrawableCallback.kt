package app.imagebrowser

import android.graphics.drawable.Drawable
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.imageview.browser.SwipeableLayout

/**
 * Receives a loaded drawable and updates the layout's media size when the item is still the one shown
 * (mode 0: current image, otherwise: next image).
 */
class ImageDrawableCallback(
    private val layout: SwipeableLayout,
    private val item: ImageItem,
    private val mode: Int,
) : (Drawable) -> Unit {
    override fun invoke(drawable: Drawable) {
        when (mode) {
            // The equality check drops a drawable meant for an item this layout no longer shows,
            // so its size is never applied to a different image.
            CALLBACK_ACTIVE -> if (layout.imageItem == item) {
                layout.activeAssetSize = SwipeableLayout.resolveAssetSize(item, drawable)
                layout.layoutActiveMedia()
            }
            else -> if (layout.nextImageItem == item) {
                layout.nextAssetSize = SwipeableLayout.resolveAssetSize(item, drawable)
                layout.layoutPreviewMedia()
                layout.updatePreviewVisibility()
            }
        }
    }

    private companion object {
        const val CALLBACK_ACTIVE = 0
    }
}
