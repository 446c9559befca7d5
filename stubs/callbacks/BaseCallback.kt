// Stand-in for BidMachine SDK's ad-process callback (renamed): BaseCallback. Only the members callers use; no ads, nothing recorded.
package callbacks

import ui.AdError2

interface BaseCallback {
    fun onExpired()
    fun onLoadFailed(error: AdError2)
    fun onShowFailed(error: AdError2)
}
