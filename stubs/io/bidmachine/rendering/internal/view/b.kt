// Stand-in for BidMachine rendering's obfuscated progress view (io.bidmachine.rendering.internal.view.b): draws nothing.
package io.bidmachine.rendering.internal.view

import adview.ProgressListener
import adview.ProgressTimer
import android.content.Context
import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

open class b(context: Context) : View(context) {
    /** Pauses the countdown while the view is hidden. */
    @JvmField
    var q: Boolean = false

    @JvmField
    val g = ProgressTimer()

    /** Progress in percent. */
    @JvmField
    var n: Float = 0f

    /** Seconds left. */
    @JvmField
    var o: Int = 0

    /** Set once the countdown has finished. */
    @JvmField
    val h = AtomicBoolean(false)

    @JvmField
    var i: ProgressListener? = null

    /** The pending frame callback. */
    @JvmField
    var j: Runnable? = null

    open fun setListener(listener: ProgressListener?) {
        i = listener
    }

    open fun setDuration(durationMs: Long) {
        g.duration = durationMs
    }

    /** Starts or resumes the countdown; nothing is drawn here. */
    open fun c() {}
}
