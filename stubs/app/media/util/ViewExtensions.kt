// Stand-in for BidMachine rendering's view helpers (renamed into app.media.util): density and geometry of views.
package app.media.util

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup

fun Context.density(): Float = resources.displayMetrics.density

fun View.screenRect(): Rect {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

fun View.findParentContainer(): View? = parent as? ViewGroup
