// Stand-in for BidMachine rendering engine's ad-form listener: AdFormListener. Only the members callers use; no ads, nothing recorded.
package listeners

import adparams.ErrorInfo
import app.repository.holder.VisibilityChanger

interface AdFormListener {
    fun onAdFormShown(adForm: VisibilityChanger)
    fun onAdFormFailToShow(adForm: VisibilityChanger, error: ErrorInfo)
    fun onAdFormLoaded(adForm: VisibilityChanger)
    fun onAdFormExpired(adForm: VisibilityChanger, error: ErrorInfo)
    fun onAdFormFailToLoad(adForm: VisibilityChanger, error: ErrorInfo)

    /** An element of the form has its content (text, progress, loaded resource). */
    fun onElementReady(element: VisibilityChanger) {}
}
