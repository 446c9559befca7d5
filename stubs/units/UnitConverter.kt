// Stand-in for BidMachine rendering's dp-to-px helper (renamed UnitConverter).
package units

import android.content.Context

object UnitConverter {
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
