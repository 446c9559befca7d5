// Stand-in for BidMachine's wrapper of an ad process callback (renamed wrappers.AdCallbackWrapper): the callback it wraps.
package wrappers

import mediation.LoadCallback

open class AdCallbackWrapper(@JvmField val target: Any?) : LoadCallback {
    override fun onAdClicked() { (target as? io.bidmachine.AdProcessCallback)?.processClicked(null) }
    fun onExpired() { (target as? io.bidmachine.AdProcessCallback)?.processExpired() }
    fun onLoadFailed(error: ui.AdError2) { (target as? io.bidmachine.AdProcessCallback)?.processLoadFail(error) }
    fun onShowFailed(error: ui.AdError2) { (target as? io.bidmachine.AdProcessCallback)?.processShowFail(error) }
}
