/*
 * Runnable that does one of three things to a view, picked by an integer code: 0 reports an
 * impression, 1 reports a loading timeout, and any other value removes all of the view's children.
 */
package adview

import ad.command.AdComponent
import adparams.ErrorInfo
import io.bidmachine.rendering.ad.view.AdView
import io.bidmachine.rendering.internal.view.f_2

class AdViewTask(
    private val view: f_2,
    private val action: Int,
) : Runnable {

    override fun run() {
        when (action) {
            0 -> handleImpression()
            1 -> handleTimeout()
            else -> handleDestroy()
        }
    }

    private fun handleImpression() {
        val listener = view.e
        if (listener != null) {
            // The listener must be an AdComponent, otherwise the cast throws ClassCastException.
            val controller = (listener as AdComponent).controller
            if (controller.impressionState.tryUpdate(true)) {
                controller.callback.onImpression(controller)
            }
        }
    }

    private fun handleTimeout() {
        val listener = view.e
        if (listener != null) {
            // If the reference yields null, no error is reported.
            val adView = (listener as AdComponent).controller.callback.adViewRef.get() as AdView?
            adView?.apply {
                d(ErrorInfo("Ad loading timeout after display"))
                AdView.c(this)
            }
        }
    }

    private fun handleDestroy() {
        view.removeAllViews()
    }
}
