// Stand-in for an SDK view helper (R8-renamed app.ui.s) that redraws when its view turns; only the members its callers use.
package app.ui

import android.view.View

open class s(@JvmField val v: View) {
    /** The rotation last seen. */
    @JvmField var o: Float = v.rotation

    open fun q() {
        v.invalidate()
    }
}
