// Stand-in for Glide's ViewTarget.SizeDeterminer (R8-renamed s0.e_2); only the members its callers use.
package s0

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

open class e_2(@JvmField val a: View) {
    /** Callbacks (r0.g_2) waiting for a size. */
    @JvmField val b: MutableList<Any> = ArrayList()
    /** The pre-draw listener registered while waiting. */
    @JvmField var c: ViewTreeObserver.OnPreDrawListener? = null

    /** The usable size for one dimension, or 0 if it is not known yet; Int.MIN_VALUE for wrap_content. */
    open fun a(viewSize: Int, paramSize: Int, padding: Int): Int {
        val fromParams = paramSize - padding
        if (fromParams > 0) return fromParams
        if (paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return Int.MIN_VALUE
        val fromView = viewSize - padding
        return if (fromView > 0) fromView else 0
    }
}
