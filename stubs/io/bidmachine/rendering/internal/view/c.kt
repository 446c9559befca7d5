// Stand-in for BidMachine rendering's obfuscated progress line view (io.bidmachine.rendering.internal.view.c): draws nothing.
package io.bidmachine.rendering.internal.view

import android.content.Context
import android.view.View

open class c(context: Context) : View(context) {
    /** Shows elapsed of duration (progress in percent); nothing is drawn here. */
    open fun b(elapsed: Long, duration: Long, progress: Float) {}
}
