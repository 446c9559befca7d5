// Stand-in for BidMachine rendering's AdController (renamed controller.AdController): holds only what the callers use.
package controller

open class AdController {
    /** Listener told about opened urls and privacy sheets; none here. */
    @JvmField
    var listener: Listener? = null

    @JvmField
    var environment: Environment = Environment()

    /** Lazily made state-group manager (state.StateGroupManager). */
    @JvmField
    var stateGroupManager: Lazy<Any?> = lazy { state.StateGroupManager() }

    @JvmField
    var components: List<Any?> = ArrayList()

    @JvmField
    var overlays: List<Any?> = ArrayList()

    @JvmField
    var layers: List<Any?> = ArrayList()

    open fun rootView(): Any? = null

    interface Listener {
        fun onOpenUrl() {}

        fun onPrivacySheet(params: Any?) {}
    }

    open class Environment {
        @JvmField
        var dispatchers: Dispatchers = Dispatchers()
    }

    open class Dispatchers {
        open fun main(): Any? = kotlinx.coroutines.Dispatchers.Main
    }

    companion object {
        @JvmStatic
        fun scopeOf(controller: AdController, owner: Any?): Any? = kotlinx.coroutines.GlobalScope
    }
}
