package io.bidmachine

import android.graphics.Bitmap
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import appcontext.AppContextHolder
import kotlin.math.PI
import kotlin.math.cos

/**
 * The app's small helpers that R8 merged under this name: dp to px, string lookup, a coloured
 * span and the photo pHash. (Members here are the ones the home/similar screens call.)
 */
object l2_2 {

    /** dp to px on the app's display, rounded. */
    @JvmStatic
    fun l(dp: Int): Int = (dp * k().density + 0.5f).toInt()

    /** dp to px on the app's display, rounded. */
    @JvmStatic
    fun l(dp: Float): Int = (dp * k().density + 0.5f).toInt()

    /** The app's display metrics. */
    @JvmStatic
    fun k(): DisplayMetrics = AppContextHolder.AppContext.resources.displayMetrics

    /** The app's string [resId]. */
    @JvmStatic
    fun n(resId: Int): String = AppContextHolder.AppContext.getString(resId)

    /** [text] with [start]..[end] drawn in [color] (#RRGGBB); out-of-range bounds colour nothing. */
    @JvmStatic
    fun q(start: Int, end: Int, text: String, color: String): SpannableString {
        val span = SpannableString(text)
        if (start >= 0 && end <= text.length && start < end) {
            span.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /**
     * The perceptual hash of [bitmap]: the same code as io.bidmachine.CommonUtils.computeImageHash
     * (that merged SDK file does not build yet; point here at it once it does).
     * 64 chars of '0'/'1': the 8x8 low-frequency DCT block of a 32x32 luma copy against its mean.
     */
    @JvmStatic
    fun g(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val resized = Bitmap.createScaledBitmap(bitmap, 32, 32, true) ?: return null
        try {
            val pixels = IntArray(resized.width * resized.height)
            resized.getPixels(pixels, 0, resized.width, 0, 0, resized.width, resized.height)
            for (i in pixels.indices) {
                val p = pixels[i]
                pixels[i] = (Color.red(p) * 0.299 + Color.green(p) * 0.587 + Color.blue(p) * 0.114).toInt()
            }
            val dct = computeDct2d(pixels)
            var sum = 0.0
            for (i in 0 until 8) for (j in 0 until 8) sum += dct[i][j]
            val mean = sum / 64
            val sb = StringBuilder()
            for (i in 0 until 8) for (j in 0 until 8) sb.append(if (dct[i][j] >= mean) '1' else '0')
            return sb.toString()
        } finally {
            if (!resized.isRecycled && resized !== bitmap) {
                resized.recycle()
            }
        }
    }

    /** Unnormalised 2-D DCT of a 32x32 block given row by row (as CommonUtils.computeDct2d). */
    private fun computeDct2d(pixels: IntArray): Array<DoubleArray> {
        val n = 32
        val m = Array(n) { DoubleArray(n) }
        for (i in 0 until n) for (j in 0 until n) m[i][j] = pixels[i * n + j].toDouble()

        fun dctValue(index: Int, frequency: Int): Double = cos((2 * index + 1) * frequency * PI / (n * 2.0))

        val tmp = Array(n) { DoubleArray(n) }
        for (u in 0 until n) {
            for (x in 0 until n) {
                var sum = 0.0
                for (y in 0 until n) sum += dctValue(y, u) * m[x][y]
                tmp[x][u] = sum
            }
        }
        val out = Array(n) { DoubleArray(n) }
        for (v in 0 until n) {
            for (u in 0 until n) {
                var sum = 0.0
                for (x in 0 until n) sum += dctValue(x, v) * tmp[x][u]
                out[v][u] = sum
            }
        }
        return out
    }
}
