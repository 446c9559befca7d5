/*
 * Calls onAdLoadFailed on k for action 0 and onAdShowFailed for any other value, passing the view
 * and error. When k is null, nothing is called.
 */
package adview2

import adparams.ErrorInfo
import io.bidmachine.rendering.ad.view.AdView

class AdViewErrorRunnable(
    private val adView: AdView,
    private val error: ErrorInfo,
    private val action: Int
) : Runnable {

    override fun run() {
        with(adView) {
            when (action) {
                0 -> k?.onAdLoadFailed(adView, error)
                else -> k?.onAdShowFailed(adView, error)
            }
        }
    }
}
