// Stand-in for BidMachine's MRAID view (a FrameLayout built from a y_2 builder): no ads on this machine.
package io.bidmachine.iab.mraid

open class MraidView(context: android.content.Context, @JvmField val builder: Any? = null) : android.widget.FrameLayout(context) {
    @JvmField var j: MraidAdView = MraidAdView()
    /** The expanded ad's container. */
    @JvmField var k: android.view.ViewGroup? = null
    /** The screen orientation saved before expanding. */
    @JvmField var I: Int? = null
    @JvmField var o: Listener? = null

    /** The activity the view is shown in: none here. */
    open fun s(): android.app.Activity? = null

    /** Loads the creative markup: nothing loads here (no ad). */
    open fun r(adm: String?) {}

    interface Listener {
        fun v(view: MraidView)
    }

    /** Destroys the view; there is none here. */
    open fun m() {}

    /** Releases the view with a configuration; nothing to release. */
    open fun t(configuration: Any?) {}


    open class ViewabilityCollector(@JvmField val c_3: ViewabilityChangeListener) {
        @JvmField
        val d = java.util.concurrent.atomic.AtomicBoolean(false)

        open fun e(visible: Boolean) {}
    }

    fun interface ViewabilityChangeListener {
        fun onViewabilityChanged(visible: Boolean)
    }
}
