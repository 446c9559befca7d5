// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package network

import android.graphics.Path

/** A shape path (renamed): d draws a line to (x, y). */
open class z_2 {
    @JvmField val path = Path()
    open fun d(x: Float, y: Float) { path.lineTo(x, y) }
}
