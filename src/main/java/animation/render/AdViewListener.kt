/*
 * Relays ad load outcomes and viewability callbacks to an AdView held only through a
 * WeakReference, so every callback first resolves the reference and does nothing once the view has
 * been collected. Load success and failure are logged and posted as runnables through
 * UiThread.post, and only when view.f.d returns true. The viewability callbacks call into the view
 * directly, on whichever thread invokes them.
 */
package animation.render

import actions.ActionEvent
import adview2.AdViewErrorRunnable
import adview2.AdViewEventRunnable
import adlog.AdViewUtils
import controller.AdController
import core.AdError
import core.UiThread
import adparams.ErrorInfo
import io.bidmachine.rendering.ad.view.AdView
import viewability.ViewabilityListener
import java.lang.ref.WeakReference

class AdViewListener(
    @JvmField val viewRef: WeakReference<AdView>,
) : ViewabilityListener {

    // Every kind holds the view weakly in the same way.
    constructor(adView: AdView, kind: Int) : this(WeakReference(adView))

    fun onAdLoaded(controller: AdController) {
        val view = viewRef.get() ?: return
        // Success passes true and failure passes false to the same check; when it returns false,
        // nothing is logged or posted.
        if (view.f.d(true)) {
            AdViewUtils.log(view.b, "notifyAdLoaded", false, arrayOf<Any?>())
            UiThread.post(AdViewEventRunnable(view, 1))
        }
    }

    override fun setEnabled(visibleToUser: Boolean) {
        val view = viewRef.get() ?: return
        if (visibleToUser) {
            AdView.o
            // Becoming visible calls view.b(false), while onCancel calls the same method with
            // true.
            view.b(false)
        } else {
            AdViewUtils.log(view.b, "onViewOutOfScreen", false, arrayOf<Any?>())
            view.i()
        }
    }

    fun onAdLoadFailed(controller: AdController, error: ErrorInfo) {
        val view = viewRef.get() ?: return
        if (view.f.d(false)) {
            AdViewUtils.log(view.b, "notifyAdFailToLoad - %s", true, arrayOf<Any?>(error))
            UiThread.post(AdViewErrorRunnable(view, error, 1))
        }
    }

    override fun onRequestResult(source: ActionEvent, error: AdError) {
        val view = viewRef.get() ?: return
        AdView.o
        view.a(source, error)
    }

    override fun onCancel() {
        val view = viewRef.get() ?: return
        AdView.o
        AdViewUtils.log(view.b, "onViewabilityShown", false, arrayOf<Any?>())
        view.b(true)
    }

    override fun onRequestStarted(source: ActionEvent) {
        val view = viewRef.get() ?: return
        AdViewUtils.log(view.b, "onViewabilityEvent (%s)", false, arrayOf<Any?>(source))
        view.a(source, null)
    }
}
