// Stand-in for a BidMachine SDK device helper missing from the decompiled sources: neutral values.
package display

import android.content.Context
import android.util.DisplayMetrics

fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics

/** dp to whole pixels at the context's density. */
fun Context.dp2px(dp: Float): Int = Math.round(dp * resources.displayMetrics.density)
