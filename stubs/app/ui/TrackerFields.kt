// Stand-in for the field names R8 gave the SDK's visibility tracker, which the decompiled code
// merged into animation.render.ContentLoader under other names (see its releaseView): the names
// app.ui.PreDrawDispatcher reads, mapped onto those fields.
package app.ui

import android.view.View
import android.view.ViewTreeObserver
import animation.render.ContentLoader
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("UNCHECKED_CAST")
internal val ContentLoader.lastView: WeakReference<View>?
    get() = jobOrExperimentIdsEncrypted as WeakReference<View>?

internal val ContentLoader.preDrawListener: ViewTreeObserver.OnPreDrawListener?
    get() = loggerOrPayload as ViewTreeObserver.OnPreDrawListener?

internal val ContentLoader.launchOnce: AtomicBoolean
    get() = scopeLazyOrUptimeMillis as AtomicBoolean

internal val ContentLoader.launched: AtomicBoolean
    get() = lazyValueOrProductId as AtomicBoolean

internal val ContentLoader.scope: ik.s_2
    get() = pendingMapOrExperimentIdsClear as ik.s_2
