// Stand-in for BidMachine rendering internals: ActionView. Only the members callers use; no ads, nothing recorded.
package render

import app.media.util.AdRequestParams
import event.ActionEvent

open class ActionView {
    @JvmField
    var listener: ActionListener? = null

    interface ActionListener {
        fun onActionEvent(view: ActionView, event: ActionEvent, params: AdRequestParams?)
    }
}
