// Stand-in for BidMachine rendering's AdView: an empty frame that never loads or shows an ad.
package io.bidmachine.rendering.ad.view

import actions.ActionEvent
import adparams.ErrorInfo
import adparams.PrivacySheetParams
import app.media.util.AdRequestParams
import android.content.Context
import android.widget.FrameLayout
import core.AdError
import java.util.concurrent.atomic.AtomicBoolean

open class AdView(context: Context) : FrameLayout(context) {

    constructor(context: Context, params: Any?) : this(context)

    /** The listener the ad view reports to; never called here since no ad loads. */
    @JvmField
    var k: Listener? = null

    /** The load-state guard: d(loaded) answers whether this outcome is the first reported. */
    @JvmField
    val f = LoadState()

    /** The tag the ad view logs under. */
    @JvmField
    val b: String = "AdView"

    open fun b(shown: Boolean) {}

    /** The rendering listener (render.AdViewCallback) told of load, show and click; never called here since no ad loads. */
    @JvmField
    var adViewListener: render.AdViewCallback<AdView>? = null

    fun setAdViewListener(listener: render.AdViewCallback<AdView>?) {
        adViewListener = listener
    }

    /** Starts loading the ad: nothing loads here. */
    open fun h() {}

    /** Destroys the view: drops its listener and children. */
    open fun g() {
        adViewListener = null
        removeAllViews()
    }

    /** The watermark drawn over the ad. */
    @JvmField
    var watermark: android.graphics.drawable.Drawable? = null

    fun setWatermark(drawable: android.graphics.drawable.Drawable?) {
        watermark = drawable
        foreground = drawable
    }

    /** Where an expanded view came from: its parent (weakly), layout params and index. */
    class ParentTag {
        @JvmField var payload: Any? = null
        @JvmField var extra: Any? = null
        @JvmField var position: Int = -1
    }

    @JvmField
    val c_3 = ParentTag()

    /** The inner container of the creative's views. */
    @JvmField
    val d_3: android.view.ViewGroup = FrameLayout(context)

    /** The host and the listener told of expand/collapse; none here. */
    class Callbacks {
        @JvmField var host: Any? = null
        @JvmField var sink: Any? = null
    }

    @JvmField
    val g = Callbacks()

    /** Leaves the expanding state; nothing expands here. */
    open fun f() {}

    open fun d(error: ErrorInfo) {}

    open fun i() {}

    open fun a(event: ActionEvent, error: AdError?) {}

    class LoadState {
        private val reported = AtomicBoolean(false)

        fun d(loaded: Boolean): Boolean = reported.compareAndSet(false, true)
    }

    interface Listener {
        fun onAdLoadFailed(adView: AdView, error: ErrorInfo)
        fun onAdShowFailed(adView: AdView, error: ErrorInfo)
        fun onAdExpired(adView: AdView)
        fun onAdLoaded(adView: AdView)
        fun onAdShown(adView: AdView)
        fun onAdClicked(adView: AdView)
        fun onAdFinished(adView: AdView)
        fun onAdAppeared(adView: AdView)

        fun onAction(view: AdView, event: event.ActionEvent, params: AdRequestParams?) {}

        fun onAdEvent(view: AdView, events: Any?) {}

        fun onBrokenCreative(view: AdView, event: Any?) {}

        fun onPrivacySheet(view: AdView, params: PrivacySheetParams) {}
    }

    companion object {
        @JvmField
        var o: Any? = null

        @JvmStatic
        fun c(adView: AdView) {}
    }
}
