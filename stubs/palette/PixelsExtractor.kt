// Stand-in for an ad SDK's pixel reader (renamed palette.PixelsExtractor): the pixels of a bitmap area.
package palette

import android.graphics.Bitmap
import android.graphics.Rect

open class PixelsExtractor {
    companion object {
        @JvmStatic
        fun extract(bitmap: Bitmap, area: Rect): IntArray {
            val pixels = IntArray(area.width() * area.height())
            bitmap.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height())
            return pixels
        }
    }
}
