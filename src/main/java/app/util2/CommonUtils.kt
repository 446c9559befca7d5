package app.util2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.os.SystemClock
import android.view.View
import activity.ActivityProvider
import navigation.FragmentNavigator
import kotlin.math.min

/**
 * View visibility and click helpers, and the colour-histogram maths of the similar-photo scan
 * (48 bins, 16 for each of red, green and blue).
 */
object CommonUtils {
    private const val SAFE_CLICK_INTERVAL_MS = 500L

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Makes a view ready to be shown: visible and in front of its siblings. */
    @JvmStatic
    fun prepareView(view: View?) {
        view ?: return
        view.visibility = View.VISIBLE
        view.bringToFront()
    }

    /** A click listener that drops clicks within 500 ms of the last accepted one. */
    @JvmStatic
    fun setSafeClickListener(view: View?, onSafeClick: (View) -> Unit) {
        view ?: return
        var lastClickTime = 0L
        view.setOnClickListener { v ->
            val now = SystemClock.elapsedRealtime()
            if (now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
                lastClickTime = now
                onSafeClick(v)
            }
        }
    }

    @JvmStatic
    fun setOnSafeClickListener(view: View?, onSafeClick: (View) -> Unit) = setSafeClickListener(view, onSafeClick)

    /** Opens the delete list from the screen on top (the shuffle footer's "view" link). */
    @JvmStatic
    fun restart() {
        FragmentNavigator.navigate(ActivityProvider.topActivity())
    }

    /** A finished one-shot animation view leaves the screen. */
    @JvmStatic
    fun onAnimationFinished(view: View?) = hide(view)

    /** The ad SDK's preference file. */
    @JvmStatic
    fun getPrefs(context: Context): SharedPreferences =
        context.getSharedPreferences("BidMachinePref", Context.MODE_PRIVATE)

    /** 48-bin colour histogram; null for a missing or recycled bitmap. */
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

    /** Parses the Arrays.toString form "[1, 2, 3]"; null or "" gives null. */
    @JvmStatic
    fun parseIntArray(str: String?): IntArray? {
        if (str.isNullOrEmpty()) return null
        val body = str.substring(1, str.length - 1)
        if (body.isEmpty()) return IntArray(0)
        return body.split(", ").map { it.toInt() }.toIntArray()
    }

    /** L1-normalised copy; all zeros stay zeros. */
    @JvmStatic
    fun normalize(values: IntArray): DoubleArray {
        val result = DoubleArray(values.size)
        val sum = values.sumOf { it.toDouble() }
        if (sum > 0) {
            for (i in values.indices) result[i] = values[i] / sum
        }
        return result
    }
}
