// Stand-in for BidMachine rendering engine's ad view: shows nothing: AdView. Only the members callers use; no ads, nothing recorded.
package io.bidmachine.rendering.ad.view

import app.media.util.AdRequestParams
import event.ActionEvent

open class AdView {
    @JvmField
    var k: ActionListener? = null

    interface ActionListener {
        fun onAction(view: AdView, event: ActionEvent, params: AdRequestParams?)
    }

    companion object {
        @JvmField
        var o: Any? = null
    }
}
