// Stand-in for BidMachine rendering's AdComponent (missing from ad.command): an element's link to its ad controller.
package ad.command

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

open class AdComponent(@JvmField val controller: Controller) {

    open class Controller(@JvmField val callback: Callback) {
        @JvmField
        val impressionState = State()
    }

    class State {
        private val value = AtomicBoolean(false)

        fun tryUpdate(newValue: Boolean): Boolean = value.compareAndSet(!newValue, newValue)
    }

    interface Callback {
        val adViewRef: WeakReference<*>

        fun onImpression(controller: Controller)
    }
}
