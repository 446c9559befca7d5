// Stand-in for a BidMachine rendering helper missing from the decompiled sources.
package utils

import android.content.Context
import kotlin.math.roundToInt

object DisplayUtils {
    @JvmStatic fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
