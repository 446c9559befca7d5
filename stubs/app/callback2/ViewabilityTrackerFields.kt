// Stand-in for the field names R8 gave the SDK's visibility tracker, which the decompiled code merged into
// animation.render.ContentLoader under other names (see its releaseView and stubs/app/ui/TrackerFields.kt): the names
// app.callback2.ViewabilityManager uses, mapped onto those fields.
package app.callback2

import android.view.View
import android.view.ViewTreeObserver
import animation.render.ContentLoader
import logging.Logger
import visibility.Metric
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal var ContentLoader.tempDir: Any?
    get() = tempDirOrMetadata
    set(value) { tempDirOrMetadata = value }

internal var ContentLoader.fetcherBuilder: Logger
    get() = fetcherBuilderOrTransportName as Logger
    set(value) { fetcherBuilderOrTransportName = value }

internal var ContentLoader.dispatchers: Any
    get() = dispatchersOrCode as Any
    set(value) { dispatchersOrCode = value }

internal var ContentLoader.logger: ViewTreeObserver.OnPreDrawListener?
    get() = loggerOrPayload as ViewTreeObserver.OnPreDrawListener?
    set(value) { loggerOrPayload = value }

internal var ContentLoader.appContext: AtomicBoolean
    get() = appContextOrEventMillis as AtomicBoolean
    set(value) { appContextOrEventMillis = value }

internal var ContentLoader.fetcherLazy: AtomicBoolean
    get() = scopeLazyOrUptimeMillis as AtomicBoolean
    set(value) { scopeLazyOrUptimeMillis = value as Serializable }

internal var ContentLoader.cacheLazy: AtomicBoolean
    get() = lazyValueOrProductId as AtomicBoolean
    set(value) { lazyValueOrProductId = value as Serializable }

@Suppress("UNCHECKED_CAST")
internal var ContentLoader.lock: List<Metric>
    get() = lockOrPseudonymousId as List<Metric>
    set(value) { lockOrPseudonymousId = value }

internal var ContentLoader.pending: ik.s_2
    get() = pendingMapOrExperimentIdsClear as ik.s_2
    set(value) { pendingMapOrExperimentIdsClear = value }

@Suppress("UNCHECKED_CAST")
internal var ContentLoader.viewRef: WeakReference<View>?
    get() = jobOrExperimentIdsEncrypted as WeakReference<View>?
    set(value) { jobOrExperimentIdsEncrypted = value }

/** Stops tracking: clears the started flags, detaches the pre-draw listener and cancels the scope's work. */
internal fun ContentLoader.stopTracking() {
    synchronized(dispatchers) {
        appContext.set(false)
        val view = viewRef?.get()
        val observer = view?.viewTreeObserver
        if (observer != null && observer.isAlive && logger != null) observer.removeOnPreDrawListener(logger)
        f0_2l(pending)
        fetcherLazy.set(false)
        cacheLazy.set(false)
    }
}

private fun f0_2l(scope: ik.s_2) = ik.f0_2.l(scope.b)
