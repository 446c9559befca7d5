// Stand-in for BidMachine rendering's obfuscated ad container view (io.bidmachine.rendering.internal.view.f_2).
package io.bidmachine.rendering.internal.view

import android.content.Context
import android.widget.FrameLayout

open class f_2(context: Context) : FrameLayout(context) {
    /** The container's listener. */
    @JvmField
    var e: Any? = null

    companion object {
        /** A static marker the callers read. */
        @JvmField
        val f: Any? = null
    }
}
