// Stand-in for BidMachine's GAM fullscreen listener (renamed yc.AdShowListener, not served): hands load failures to the callback.
package yc

import ai.AdProcessListener
import app.player.PlayerCommands
import ui.AdError2

open class AdShowListener(@JvmField val callback: AdProcessListener, @JvmField val adapter: Any?) : app.mediation.AdShowListener {
    open fun onLoadFailed(error: AdError2) {
        (callback as? PlayerCommands)?.onLoadFailed(error)
    }
}
