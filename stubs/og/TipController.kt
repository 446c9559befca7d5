// Stand-in for a BidMachine SDK ad-loading class missing from the decompiled sources: no ads on this machine.
package og

import ai.RequestParams

open class TipController : RequestParams {
    open fun getAdRequestParameters(): PhaseController = PhaseController()
}
