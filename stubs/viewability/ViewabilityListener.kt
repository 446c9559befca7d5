// Stand-in for BidMachine rendering's ViewabilityListener (a renamed internal).
package viewability

import actions.ActionEvent
import core.AdError

interface ViewabilityListener {
    fun setEnabled(visibleToUser: Boolean)
    fun onRequestResult(source: ActionEvent, error: AdError)
    fun onCancel()
    fun onRequestStarted(source: ActionEvent)
}
