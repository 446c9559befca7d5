// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package adutil

import app.media.util.AdRequestParams
import visibility.ActionEvent

interface RequestResultCallback {
    fun onVisibilityEvent(event: ActionEvent) {}
    fun onRequestResult(event: ActionEvent, params: AdRequestParams) {}
    fun onSuccess(ref: Any?) {}
    fun onFailure(ref: Any?) {}
}
