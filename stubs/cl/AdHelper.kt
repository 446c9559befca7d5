// Stand-in for BidMachine's GAM ad helper (renamed cl.AdHelper, not served): its reserved-ad storage and log target; no ads on this machine.
package cl

import ui.AdError2

open class AdHelper(
    @JvmField val adStorage: Any? = yc.ReservedAdStorage(),
    @JvmField val logTarget: Any? = null,
) {
    companion object {
        /** Tells the load listener that loading failed. */
        @JvmStatic
        fun notifyLoadFailed(listener: yc.AdShowListener, ad: Any?, error: AdError2) {
            listener.onLoadFailed(error)
        }
    }
}
