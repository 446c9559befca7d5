/*
 * Maps an integer code to one callback on k: 0 expired, 1 loaded, 2 shown, 3 clicked, 4 finished,
 * and any other value appeared. The call is skipped when k is null.
 */
package adview2

import io.bidmachine.rendering.ad.view.AdView

class AdViewEventRunnable(
    private val view: AdView,
    private val eventType: Int
) : Runnable {

    override fun run() {
        with(view) {
            when (eventType) {
                0 -> k?.onAdExpired(view)
                1 -> k?.onAdLoaded(view)
                2 -> k?.onAdShown(view)
                3 -> k?.onAdClicked(view)
                4 -> k?.onAdFinished(view)
                else -> k?.onAdAppeared(view)
            }
        }
    }
}
