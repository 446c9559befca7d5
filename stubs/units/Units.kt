// Stand-in for BidMachine rendering's dp-to-px helper (renamed top-level toPx).
package units

import android.content.Context

fun toPx(context: Context, dp: Float): Int = UnitConverter.dpToPx(context, dp)
