// Stand-in for BidMachine rendering's legacy viewability tracker (R8-renamed legacy.GuideHighlightViews): its params
// stand-in names no trackers, so it never starts; only the members app.callback2.ViewabilityManager uses.
package legacy

import android.view.View
import android.view.ViewTreeObserver
import logging.Logger
import viewability.ViewabilityTrackerParams
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

open class GuideHighlightViews(@JvmField val params: ViewabilityTrackerParams, @JvmField val listener: Any?) {
    @JvmField val trackers: List<Any> = emptyList()
    @JvmField val childTrackers: List<GuideHighlightViews> = emptyList()
    @JvmField val started = AtomicBoolean(false)
    @JvmField val lock = Any()
    @JvmField val logger = Logger("ViewabilityTracker")
    @JvmField var viewRef: WeakReference<View>? = null
    @JvmField var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    /** Detaches the pre-draw listener from the tracked view and clears the started flag. */
    open fun stopTracking() {
        synchronized(lock) {
            started.set(false)
            val view = viewRef?.get()
            val observer = view?.viewTreeObserver
            if (observer != null && observer.isAlive && preDrawListener != null) observer.removeOnPreDrawListener(preDrawListener)
        }
    }
}
