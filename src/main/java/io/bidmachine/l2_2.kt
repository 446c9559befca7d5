package io.bidmachine

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import appcontext.AppContextHolder
import kotlin.math.PI
import kotlin.math.cos

/**
 * The app's small helpers under their short names: dp to px ([l], [m]), getString ([n]), a
 * coloured span ([q]), the display metrics ([k]), a top drawable ([D]) and the DCT pHash ([g]).
 * [CommonUtils] is the cleaned form of the same helpers.
 */
object l2_2 {
    /** The ad view being expanded, held weakly for the SDK's ExpandActivity (R8 merged it here). */
    @JvmField
    var b_3: java.lang.ref.WeakReference<*>? = null

    /** dp to whole pixels. */
    @JvmStatic
    fun l(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    /** dp to whole pixels, under the name RandomAnimView calls. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = l(dp)

    /** dp to pixels. */
    @JvmStatic
    fun m(dp: Int): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)

    /** The app's string. */
    @JvmStatic
    fun n(resId: Int): String = AppContextHolder.getContext().resources.getString(resId)

    @JvmStatic
    fun k(): DisplayMetrics = AppContextHolder.getContext().resources.displayMetrics

    /** [template] with [start, end) in [color] ("#RRGGBB"); a negative start leaves it plain. */
    @JvmStatic
    fun q(start: Int, end: Int, template: String, color: String): SpannableString {
        val spannableString = SpannableString(template)
        if (start >= 0) {
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /** Puts the drawable [resId] above the text, at its own size. */
    @JvmStatic
    fun D(view: TextView, resId: Int) {
        val drawable = AppContextHolder.getContext().resources.getDrawable(resId, null)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, drawable, null, null)
    }

    @JvmStatic
    fun r(text: EditText): Boolean = text.inputType != InputType.TYPE_NULL

    /**
     * Perceptual hash: 64 chars of '0'/'1', the 8x8 low-frequency block of the DCT of a 32x32
     * grayscale copy compared against the block's mean. Null for a null bitmap.
     */
    @JvmStatic
    fun g(bitmap: Bitmap?): String? {
        if (bitmap == null) return null
        val resized = Bitmap.createScaledBitmap(bitmap, 32, 32, true) ?: return null
        try {
            val pixels = IntArray(32 * 32)
            resized.getPixels(pixels, 0, 32, 0, 0, 32, 32)
            for (i in pixels.indices) {
                val p = pixels[i]
                pixels[i] = (Color.red(p) * 0.299 + Color.green(p) * 0.587 + Color.blue(p) * 0.114).toInt()
            }
            val n = 32
            fun basis(index: Int, frequency: Int) = cos((2 * index + 1) * frequency * PI / (n * 2.0))
            val tmp = Array(n) { DoubleArray(n) }
            for (u in 0 until 8) for (x in 0 until n) {
                var sum = 0.0
                for (y in 0 until n) sum += basis(y, u) * pixels[x * n + y]
                tmp[x][u] = sum
            }
            val block = Array(8) { DoubleArray(8) }
            for (v in 0 until 8) for (u in 0 until 8) {
                var sum = 0.0
                for (x in 0 until n) sum += basis(x, v) * tmp[x][u]
                block[v][u] = sum
            }
            val mean = block.sumOf { it.sum() } / 64
            val sb = StringBuilder()
            for (row in block) for (v in row) sb.append(if (v >= mean) '1' else '0')
            return sb.toString()
        } finally {
            if (!resized.isRecycled && resized !== bitmap) resized.recycle()
        }
    }

    /**
     * The ad SDK's privacy sheet for an ad ([CommonUtils.showPrivacySheet] is its cleaned form).
     * No ads are served here, so there is no sheet to show.
     */
    @JvmStatic
    fun E(context: android.content.Context, privacySheetParams: adparams.PrivacySheetParams) {}

    /** BidMachine rendering: an event's tasks as task params; the stand-in tasks carry nothing more, so a copy of the list. */
    @JvmStatic
    fun f(tasks: List<*>?): List<Any?> = tasks?.toList() ?: emptyList()
}
