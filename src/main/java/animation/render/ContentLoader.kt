/*
 * Keeps its state in ten untyped slots whose meaning depends on how the object was set up. The
 * four-argument constructor fills them for content loading and starts a background startup
 * coroutine, build reads them as transport event properties, and releaseView reads them as a lock,
 * flags, a weak view reference, a listener and a coroutine scope. Every method casts the slots to
 * the types it expects, so it only works on an object filled for its role; a non-null value of
 * another type throws ClassCastException.
 */
package animation.render

import android.content.Context
import android.view.View
import content.ContentFetchBlock
import content.ContentLoaderLazyInit
import content.ContentLoaderStartup
import content.DefaultContentFetcherBuilder
import app.media.util.CacheParamsFormatter
import core.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.ViewTreeListener
import logging.Logger
import request.ContentRequest
import transport.TransportEvent
import transport.TransportPayload
import viewtasks.PreDrawRequest
import app.ui.PreDrawDispatcher
import java.io.File
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicBoolean

// Each field is shared by the loader, the event builder and the view release path.
class ContentLoader {
    /**
     * Holds the temp File after the four-argument constructor, while build and addMetadata read it
     * as the autoMetadata HashMap.
     */
    @JvmField var tempDirOrMetadata: Any? = null
    @JvmField var fetcherBuilderOrTransportName: Any? = null
    @JvmField var dispatchersOrCode: Any? = null
    @JvmField var loggerOrPayload: Any? = null
    @JvmField var appContextOrEventMillis: Any? = null
    @JvmField var scopeLazyOrUptimeMillis: Serializable? = null
    @JvmField var lazyValueOrProductId: Serializable? = null
    @JvmField var lockOrPseudonymousId: Any? = null
    @JvmField var pendingMapOrExperimentIdsClear: Any? = null
    @JvmField var jobOrExperimentIdsEncrypted: Any? = null

    constructor(context: Context, tempDir: File, dispatchers: DispatcherProvider, logger: Logger) {
        val contentFetcherBuilder = DefaultContentFetcherBuilder
        tempDirOrMetadata = tempDir
        fetcherBuilderOrTransportName = contentFetcherBuilder
        dispatchersOrCode = dispatchers
        loggerOrPayload = logger
        appContextOrEventMillis = context.applicationContext
        // Both lazies receive this loader; the scope lazy is forced just below, while the other is
        // not evaluated here.
        val scopeLazy = lazy(ContentLoaderLazyInit(this, 1))
        scopeLazyOrUptimeMillis = scopeLazy as Serializable
        lazyValueOrProductId = lazy(ContentLoaderLazyInit(this, 0)) as Serializable
        lockOrPseudonymousId = Any()
        pendingMapOrExperimentIdsClear = LinkedHashMap<Any?, Any?>()
        // Launching last means every slot is assigned before the startup block can run on the
        // background dispatcher; the returned Job is kept in the last slot.
        jobOrExperimentIdsEncrypted = (scopeLazy.value as CoroutineScope).launch(
            dispatchers.background(),
            block = ContentLoaderStartup(this)
        )
    }

    fun addMetadata(key: String, value: String) {
        val metadata = tempDirOrMetadata as HashMap<String, String>?
            ?: throw IllegalStateException("Property \"autoMetadata\" has not been set")
        metadata[key] = value
    }

    /**
     * Collects every missing required property before throwing, so one exception names them all;
     * with only transportName and encodedPayload set, the message is "Missing required properties:
     * eventMillis uptimeMillis autoMetadata". Code, product id, pseudonymous id and both
     * experiment id arrays are optional and pass through as null.
     */
    fun build(): TransportEvent {
        var missing: String
        if ((fetcherBuilderOrTransportName as String?) == null) {
            missing = " transportName"
        } else {
            missing = ""
        }
        if ((loggerOrPayload as TransportPayload?) == null) {
            missing = missing + " encodedPayload"
        }
        if ((appContextOrEventMillis as Long?) == null) {
            missing = missing + " eventMillis"
        }
        if ((scopeLazyOrUptimeMillis as Long?) == null) {
            missing = missing + " uptimeMillis"
        }
        if ((tempDirOrMetadata as HashMap<*, *>?) == null) {
            missing = missing + " autoMetadata"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportEvent(
            fetcherBuilderOrTransportName as String?,
            dispatchersOrCode as Int?,
            loggerOrPayload as TransportPayload?,
            appContextOrEventMillis as Long?,
            scopeLazyOrUptimeMillis as Long?,
            tempDirOrMetadata as HashMap<*, *>?,
            lazyValueOrProductId as Int?,
            lockOrPseudonymousId as String?,
            pendingMapOrExperimentIdsClear as ByteArray?,
            jobOrExperimentIdsEncrypted as ByteArray?
        )
    }

    /**
     * Suspends the caller until ContentFetchBlock, run on the background dispatcher with this
     * loader, yields its Result.
     */
    suspend fun load(key: String, request: ContentRequest): Result<Any?> =
        withContext(
            (dispatchersOrCode as DispatcherProvider).background(),
            ContentFetchBlock(this, key, request)
        )

    fun releaseView() {
        // All resets happen under one monitor, so a caller locking the same object sees the flags
        // and the scope change together.
        synchronized(dispatchersOrCode as Any) {
            (appContextOrEventMillis as AtomicBoolean).set(false)
            val reference = jobOrExperimentIdsEncrypted as WeakReference<*>?
            val view: View? = if (reference != null) reference.get() as View? else null
            // If the view has been collected, only the flags and the scope are reset.
            if (view != null) {
                (fetcherBuilderOrTransportName as Logger).debug(null, PreDrawRequest(view, 10))
                CacheParamsFormatter.removeListener(view, loggerOrPayload as ViewTreeListener)
            }
            (pendingMapOrExperimentIdsClear as CoroutineScope).coroutineContext.cancel()
            (scopeLazyOrUptimeMillis as AtomicBoolean).set(false)
            (lazyValueOrProductId as AtomicBoolean).set(false)
        }
    }

    constructor()
}
