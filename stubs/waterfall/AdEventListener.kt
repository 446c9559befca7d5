// Stand-in for BidMachine waterfall internals: AdEventListener. Only the members callers use; no ads, nothing recorded.
package waterfall

import ui.AdError2

interface AdEventListener {
    fun onLoadFailed(holder: AdResponseHolder, error: AdError2)
}
