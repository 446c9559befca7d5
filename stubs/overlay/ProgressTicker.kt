// Stand-in for an ad SDK's renamed countdown ticker (overlay.ProgressTicker) and the player it reports to: only the members called.
package overlay

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

open class ProgressTicker(@JvmField val view: View, @JvmField val durationMs: Long, @JvmField val listener: Listener) {
    @JvmField var elapsedMs = 0L

    /** b is the ad player the ticker drives. */
    class Listener(@JvmField val b: Player)

    open class Player {
        /** The progress view, if shown. */
        @JvmField var G: ProgressView? = null
        @JvmField val j: State = State()
        @JvmField var w = false
        @JvmField var t = 0f

        /** Shows the close control once the countdown ends. */
        open fun p() {}
    }

    class State {
        @JvmField val i = AtomicBoolean(false)
    }

    interface ProgressView {
        fun updateProgress(percent: Float, position: Int, duration: Int)
        fun hide()
    }
}
