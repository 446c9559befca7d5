// Stand-in for a BidMachine SDK device helper missing from the decompiled sources: neutral values.
package display

import android.content.Context
import android.util.DisplayMetrics

fun getDisplayMetrics(context: Context): DisplayMetrics = context.resources.displayMetrics
