/*
 * Runs one deferred job picked by kind, casting the four untyped fields to the types that job
 * needs. Kind 0 flushes and releases an audio track, then posts a follow-up and lowers a shared
 * pool count. Kind 1 hands an event payload to a named transport backend and reports the outcome
 * to a callback. Kind 3 resolves a link, opens it and reports an OpenResult through a ValueSetter.
 * Kind 2, kind 4 and every other value pass the fields to static helpers. Callers must fill the
 * fields in the order each kind casts them, or run throws ClassCastException.
 */
package app.dispatch2

import android.content.Context
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Handler

import androidx.transition.a_2
import com.chartboost.sdk.ads.Ad
import com.chartboost.sdk.impl.d
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.vungle.ads.internal.v2_2

import app.ads.callbacks.CallbackAdapter
import audioformat.TrackInfo
import app.admob.DispatchTask
import transport.EventContext
import transport.EventPayload
import transportbackend.BackendFactory
import transportcallback.ResultCallback
import transportscheduling.EventScheduler
import transportstore.EventStore
import urls.OpenResult
import urls.ResultDispatcher
import urls.UrlResolver
import urls.UrlUtils
import app.media.util.ValueSetter
import urltask.TaggedTask
import values.LazyValue

import java.util.concurrent.Executors

/**
 * subject, listener, handler and extra hold different types for each kind, and kind 3 does not
 * read subject.
 */
class TaggedRunnable(
    val kind: Int,
    val subject: Any?,
    val listener: Any?,
    val handler: Any?,
    val extra: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val audioTrack = subject as AudioTrack
                val callback = listener as CallbackAdapter?
                val handler = handler as Handler
                val trackInfo = extra as TrackInfo
                try {
                    // Flush and release sit in try, so the follow-up and the count decrement in
                    // finally still run if either call throws.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // The follow-up is posted only when a callback exists and the handler's looper
                    // thread is still alive, so nothing is queued to a dead thread.
                    if (callback != null && handler.looper.thread.isAlive) {
                        handler.post(DispatchTask(callback, trackInfo, 28))
                    }
                    // The shared release pool is shut down once the last pending release is done.
                    synchronized(Scheduler.lock) {
                        Scheduler.refCount = Scheduler.refCount - 1
                        if (Scheduler.refCount == 0) {
                            Scheduler.pool!!.shutdown()
                            // Clearing the reference means no shut-down pool stays reachable
                            // through Scheduler.pool.
                            Scheduler.pool = null
                        }
                    }
                }
            }
            1 -> {
                val event = listener as EventContext
                val transportName = event.backendName
                val callback = handler as ResultCallback
                val payload = extra as EventPayload
                val scheduler = subject as EventScheduler
                val logger = EventScheduler.logger
                try {
                    val runtime = scheduler.registry.get(transportName)
                    // An unregistered backend name is not thrown. It is logged and passed to the
                    // callback as an IllegalArgumentException, and the event is dropped.
                    if (runtime == null) {
                        val message = "Transport backend '" + transportName + "' is not registered"
                        logger.warning(message)
                        callback.onComplete(IllegalArgumentException(message))
                    } else {
                        val decorated = (runtime as BackendFactory).decorate(payload)
                        (scheduler.guard as EventStore).runLocked(a_2(scheduler, event, 11, decorated))
                        // Success is reported only after runLocked has returned with the decorated
                        // payload.
                        callback.onComplete(null)
                    }
                } catch (error: Exception) {
                    logger.warning("Error scheduling event " + error.message)
                    callback.onComplete(error)
                }
            }
            2 -> {
                val ad = subject as LevelPlayNativeAd
                val nativeAdData = listener as AdapterNativeAdData
                val container = handler as AdapterNativeAdViewBinder
                val adInfo = extra as AdInfo
                // The four fields are passed unchanged, in the order the static helper takes them.
                LevelPlayNativeAd.b(ad, nativeAdData, container, adInfo)
            }
            3 -> {
                val context = listener as Context
                val uri = handler as Uri
                val onResult = extra as ValueSetter
                var url = uri.toString()
                val failed = OpenResult.FAILED
                // An empty link string reports FAILED at once, without being resolved.
                if (url.isNotEmpty()) {
                    val applicationContext = context.applicationContext
                    val resolvedUrl = UrlResolver.resolve(url)
                    if (!resolvedUrl.isNullOrEmpty()) {
                        val resolvedUri = UrlUtils.parseUri(resolvedUrl)
                        // Options come as "_"-separated values of the "bmcp" query parameter.
                        val flags: Set<String> = if (resolvedUri == null) {
                            emptySet()
                        } else {
                            // With bmcp=lraw_rcp the set is {lraw, rcp}. With lraw__ the blank
                            // pieces drop out, giving {lraw}. A missing parameter splits into one
                            // empty piece, which gives an empty set.
                            val queryParameter = resolvedUri.getQueryParameter("bmcp")
                            (queryParameter ?: "")
                                .split("_")
                                .filter { !it.isBlank() }
                                .toSet()
                        }
                        // The flags are read from the resolved link, but in this branch the
                        // original link is the one that gets opened.
                        if (flags.contains("lraw")) {
                            if (flags.contains("rcp")) {
                                var original = UrlUtils.parseUri(url)
                                if (original != null) {
                                    // Drop the option parameter before opening the link.
                                    val parameterNames: Collection<String> = arrayOf("bmcp").toSet()
                                    if (!parameterNames.isEmpty()) {
                                        val builder = original.buildUpon().clearQuery()
                                        UrlUtils.copyQueryParameters(builder, original, parameterNames)
                                        original = builder.build()
                                    }
                                    url = original.toString()
                                }
                            }
                            val target = UrlUtils.parseUri(url)
                            // If the link cannot be parsed, FAILED is reported and no activity is
                            // started.
                            if (target == null) {
                                onResult.execute(failed)
                            } else {
                                val result = runCatching {
                                    val intent = Intent(Intent.ACTION_VIEW, target)
                                    // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity
                                    // from a context that is not an activity, and the given
                                    // context may be of that kind.
                                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    context.startActivity(intent)
                                    onResult.execute(OpenResult.OPENED)
                                }
                                // A failure to start the activity is reported as FAILED rather
                                // than thrown.
                                if (result.exceptionOrNull() != null) {
                                    onResult.execute(failed)
                                }
                            }
                        } else {
                            if (UrlUtils.needsBackgroundLoad(resolvedUrl)) {
                                // Each link gets a new single-thread executor. Calling shutdown
                                // right after execute still lets the queued task finish, and then
                                // the thread ends.
                                val executor = Executors.newSingleThreadExecutor()
                                executor.execute(TaggedTask(applicationContext, resolvedUrl, 8, onResult))
                                executor.shutdown()
                            } else {
                                // Otherwise the link is opened on the calling thread, and its
                                // result is passed to deliver along with the callback.
                                ResultDispatcher.deliver(UrlUtils.openUrl(applicationContext, resolvedUrl), onResult)
                            }
                        }
                    } else {
                        onResult.execute(failed)
                    }
                } else {
                    onResult.execute(failed)
                }
            }
            4 -> {
                // Kind 4 passes an Ad, a d instance and two strings straight to the static helper.
                d.a(subject as Ad, listener as d, handler as String, extra as String)
            }
            else -> {
                v2_2.a(subject as v2_2, listener as Context, handler as String, extra as LazyValue<String>)
            }
        }
    }
}
