// Stand-in for BidMachine rendering's obfuscated elements container (io.bidmachine.rendering.internal.view.e_2): a
// RelativeLayout whose layout params carry weights and anchor rules.
package io.bidmachine.rendering.internal.view

import adparams.Alignment
import adparams.ResponseCallback
import android.content.Context
import android.widget.RelativeLayout

open class e_2(context: Context) : RelativeLayout(context) {
    open class a_2(width: Int, height: Int) : RelativeLayout.LayoutParams(width, height) {
        /** Horizontal and vertical weights. */
        @JvmField
        var c: Float = 0f

        @JvmField
        var d: Float = 0f

        /** Horizontal and vertical offsets. */
        @JvmField
        var a: Int = 0

        @JvmField
        var b: Int = 0

        /**
         * Pins one edge: an anchor with the given alignment pins the edge to the parent's ([parentRule]);
         * an anchor with another alignment adds nothing (no sibling ids on this machine).
         */
        fun a(anchor: ResponseCallback.Anchor?, alignment: Alignment, alignRule: Int, relativeRule: Int, parentRule: Int, elements: java.util.concurrent.CopyOnWriteArrayList<*>) {
            if (anchor == null) return
            if (anchor.alignment == null || anchor.alignment == alignment) addRule(parentRule)
        }
    }
}
