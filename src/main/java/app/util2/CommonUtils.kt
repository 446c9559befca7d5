package app.util2

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import kotlin.math.min

/**
 * The app's merged view and feature helpers. The three feature functions are the code of the
 * top-level utils.colorHistogram / normalize / parseIntArray (utils/CommonUtils.kt, a merged file
 * that does not build yet).
 */
object CommonUtils {

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    /** 48-bin histogram: 16 bins for each of R, G and B; null for a missing or recycled bitmap. */
    @JvmStatic
    fun colorHistogram(bitmap: Bitmap?): IntArray? {
        if (bitmap == null || bitmap.isRecycled) return null
        val hist = IntArray(16 * 3)
        val w = bitmap.width
        val h = bitmap.height
        val px = IntArray(w * h)
        bitmap.getPixels(px, 0, w, 0, 0, w, h)
        for (p in px) {
            hist[min(Color.red(p) / 16, 15)]++
            hist[16 + min(Color.green(p) / 16, 15)]++
            hist[32 + min(Color.blue(p) / 16, 15)]++
        }
        return hist
    }

    /** [values] divided by their sum (all 0.0 when the sum is 0). */
    @JvmStatic
    fun normalize(values: IntArray): DoubleArray {
        val result = DoubleArray(values.size)
        var sum = 0.0
        for (v in values) sum += v
        if (sum > 0) {
            for (i in values.indices) result[i] = values[i] / sum
        }
        return result
    }

    /** The inverse of IntArray.contentToString: "[1, 2, 3]" gives [1, 2, 3]; null or "" gives null. */
    @JvmStatic
    fun parseIntArray(str: String?): IntArray? {
        if (str == null || str.isEmpty()) return null
        val words = str.substring(1, str.length - 1).split(", ".toRegex())
        var idx = 0
        val result = IntArray(words.size)
        for (word in words) result[idx++] = Integer.parseInt(word)
        return result
    }
}
