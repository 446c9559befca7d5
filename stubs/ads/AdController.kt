// Stand-in for BidMachine rendering's ad controller (renamed ads.AdController): no ads on this machine.
package ads

/**
 * Holds a click callback, a destroyed flag and a listener; every method body is empty.
 */
open class AdController {
    @JvmField
    var adProcessCallback: AdProcessCallback = AdProcessCallback()

    @JvmField
    val state: State = State()

    @JvmField
    var listener: Listener? = null

    open class State {
        @JvmField
        val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)
    }

    interface Listener {
        fun onBrokenCreativeEvent(event: model.BrokenCreativeEvent) {}
    }

    open class AdProcessCallback {
        open fun processClickVerified(data: Any?) {}
    }

    companion object {
        @JvmStatic
        fun finishClick(controller: AdController) {}
    }
}
