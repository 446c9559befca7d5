/*
 * Runs one of six jobs selected by kind and reads the five untyped fields differently for each.
 * Kind 0 downloads a URL into memory and passes the bytes to a callback, 1 sends trigger URIs to a
 * dispatcher, 2 and 3 fetch conditional properties from a measurement service, 4 decodes a
 * downscaled bitmap from a content URI, and any other kind starts a delayed transition before
 * handing an activity, a player and a frame to another player. Each branch casts the fields to the
 * types it expects, so the constructor arguments must match the kind. Kind 2 returns its result
 * through the shared AtomicReference and notifies its monitor, and kind 4 leaves its drawable in
 * cancellable for a follow-up posted to the main thread.
 */
package animation.render

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.transition.TransitionManager
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzcy
import com.google.android.gms.measurement.internal.zzr
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import imaging.DialogContextFinder
import logging.Logger2
import measurement.CacheFileGenerator
import app.bridge.EventTaskHolder
import measurement.MeasurementHost
import measurement.MeasurementUtils
import measurement.Scheduler
import measurement.ServiceConnector
import app.core.TaskRunnable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

class MediaTask : Runnable {
    @JvmField val kind: Int
    @JvmField val context: Any?
    @JvmField val payload: Any?
    @JvmField val view: Any?
    @JvmField val callback: Any?
    @JvmField var cancellable: Any? = null

    /**
     * Differs from the next constructor only in parameter order and in requiring cancellable to be
     * Serializable.
     */
    constructor(payload: Any?, context: Any?, view: Any?, callback: Any?, cancellable: Serializable?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.context = context
        this.view = view
        this.callback = callback
        this.cancellable = cancellable
    }

    constructor(cancellable: Any?, payload: Any?, context: Any?, view: Any?, callback: Any?, kind: Int) {
        this.kind = kind
        this.payload = payload
        this.context = context
        this.view = view
        this.callback = callback
        this.cancellable = cancellable
    }

    /**
     * Builds a kind 4 task; the ImageView is held weakly, and cancellable stays null until
     * decoding stores the drawable there.
     */
    constructor(context: Context, payload: Uri, view: ImageView, callback: Scheduler) {
        kind = 4
        this.context = context
        this.payload = payload
        this.view = WeakReference(view)
        this.callback = callback
    }

    override fun run() {
        when (kind) {
            0 -> {
                // The shared flag is checked before each read and again before the success
                // callback, so setting it from another thread stops the download between chunks
                // and suppresses the callback.
                val cancelled = view as Ref.BooleanRef
                try {
                    val url = context as URL
                    // A connection that is not an HttpURLConnection returns without calling either
                    // callback.
                    val connection = url.openConnection() as? HttpURLConnection ?: return
                    // The connect timeout is 20000 ms, that is 20 seconds.
                    connection.connectTimeout = 20000
                    connection.requestMethod = "GET"
                    connection.connect()
                    connection.inputStream.use { inputStream ->
                        ByteArrayOutputStream().use { outputStream ->
                            val buffer = ByteArray(4096)
                            var bytesRead = 0
                            // Each pass copies at most 4096 bytes, so a 10000-byte body needs at
                            // least three reads before read returns -1.
                            while (!cancelled.element && inputStream.read(buffer, 0, buffer.size).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                            if (!cancelled.element) {
                                // The whole body is buffered and replayed as a fresh in-memory
                                // stream, which is closed once the callback returns.
                                val streamCallback = callback as (InputStream) -> Any?
                                ByteArrayInputStream(outputStream.toByteArray()).use { stream ->
                                    streamCallback.invoke(stream)
                                }
                            }
                        }
                    }
                } catch (error: Exception) {
                    // Any exception, including one thrown by the success callback, reaches the
                    // failure callback held in cancellable.
                    error.printStackTrace()
                    val failureCallback = cancellable as (Exception) -> Any?
                    failureCallback.invoke(error)
                }
            }
            1 -> {
                val dispatcher = callback as CacheFileGenerator
                val holder = payload as EventTaskHolder
                val entry = holder.service
                entry.checkOnWorkerThread()
                val session = entry.getTriggerUris(view as Bundle, context as zzr)
                try {
                    // Only a RemoteException from sending is caught and logged with the string in
                    // cancellable; failures while building the result propagate.
                    dispatcher.sendTriggerUris(session)
                } catch (error: RemoteException) {
                    holder.service.getMeasurementLog().error.log("Failed to return trigger URIs for app", cancellable as String?, error)
                }
            }
            2 -> {
                val lock = payload as AtomicReference<Any?>
                // The notify in finally runs while this monitor is held, as Object.notify
                // requires, so one thread waiting on the reference is woken whatever the outcome.
                synchronized(lock) {
                    try {
                        val entry = cancellable as ServiceConnector
                        val dispatcher = entry.service
                        if (dispatcher != null) {
                            if (TextUtils.isEmpty(null)) {
                                val session = callback as zzr
                                Preconditions.checkNotNull(session)
                                lock.set(dispatcher.getConditionalProperties(context as String?, view as String?, session))
                            } else {
                                lock.set(dispatcher.getConditionalPropertiesForApp(null, context as String?, view as String?))
                            }
                            entry.markServiceUsed()
                        } else {
                            // Without a connected service, the result becomes an empty list rather
                            // than staying at the previous value.
                            val legacy = entry.host as MeasurementHost
                            MeasurementHost.checkInitialized(legacy.log)
                            legacy.log.error.logDetailed("(legacy) Failed to get conditional properties; not connected to service", null, context as String?, view as String?)
                            lock.set(Collections.emptyList<Any>())
                        }
                    } catch (error: RemoteException) {
                        val legacy = (cancellable as ServiceConnector).host as MeasurementHost
                        MeasurementHost.checkInitialized(legacy.log)
                        legacy.log.error.logDetailed("(legacy) Failed to get conditional properties; remote exception", null, context as String?, error)
                        lock.set(Collections.emptyList<Any>())
                    } finally {
                        (lock as Object).notify()
                    }
                }
            }
            3 -> {
                val dispatcher = callback as zzcy
                val session = context as String?
                val holder = payload as String?
                val view = cancellable as ServiceConnector
                // Starting empty lets the finally block send a list even when there is no service
                // or the remote call fails.
                var list: ArrayList<*> = ArrayList<Any>()
                try {
                    val legacyDispatcher = view.service
                    if (legacyDispatcher != null) {
                        // The explicit this is needed because the local view shadows the field.
                        val source = this.view as zzr
                        Preconditions.checkNotNull(source)
                        list = MeasurementUtils.toConditionalBundles(legacyDispatcher.getConditionalProperties(holder, session, source))
                        view.markServiceUsed()
                    } else {
                        val legacy = view.host as MeasurementHost
                        MeasurementHost.checkInitialized(legacy.log)
                        legacy.log.error.log("Failed to get conditional properties; not connected to service", holder, session)
                    }
                } catch (error: RemoteException) {
                    val legacy = view.host as MeasurementHost
                    MeasurementHost.checkInitialized(legacy.log)
                    legacy.log.error.logDetailed("Failed to get conditional properties; remote exception", holder, session, error)
                } finally {
                    // This runs in finally, so the dispatcher always receives a list, empty on any
                    // failure, even when a non-remote exception then propagates.
                    val outbound = (view.host as MeasurementHost).utils
                    MeasurementHost.checkCreated(outbound)
                    outbound.sendConditionalProperties(dispatcher, list)
                }
            }
            4 -> {
                val imageUri = payload as Uri
                val source = context as Context
                try {
                    // The first decode only reads the image dimensions into options, without
                    // allocating pixels.
                    val options = BitmapFactory.Options().apply {
                        inJustDecodeBounds = true
                    }
                    // The URI is opened twice because the bounds pass consumes its stream.
                    val boundsStream = source.contentResolver.openInputStream(imageUri)
                    try {
                        BitmapFactory.decodeStream(boundsStream, null, options)
                    } finally {
                        DialogContextFinder.closeQuietly(boundsStream)
                    }
                    // A zero width or height logs and returns, so no drawable is stored and
                    // nothing is posted.
                    if (options.outWidth == 0 || options.outHeight == 0) {
                        Logger2.logError("Image size is (0;0)")
                        return
                    }
                    val bounds = DialogContextFinder.getScreenSize(source)
                    // On a 1080x2340 screen, maxSize is 1080 and maxHeight is 700; a 4000x3000
                    // image then needs sample size 8, because at 4 its height is still 750.
                    val maxSize = minOf(1200, minOf(bounds.width, bounds.height))
                    val maxHeight = if (maxSize <= 700) {
                        maxSize
                    } else {
                        700
                    }
                    var sampleSize = 1
                    while (options.outWidth / sampleSize > maxSize || options.outHeight / sampleSize > maxHeight) {
                        // Doubling keeps inSampleSize a power of two.
                        sampleSize *= 2
                    }
                    options.inSampleSize = sampleSize
                    options.inJustDecodeBounds = false
                    val bitmapStream = source.contentResolver.openInputStream(imageUri)
                    try {
                        val bitmap = BitmapFactory.decodeStream(bitmapStream, null, options)
                        cancellable = BitmapDrawable(source.resources, bitmap)
                    } finally {
                        DialogContextFinder.closeQuietly(bitmapStream)
                    }
                    // The posted runnable is given this task, which carries the drawable in
                    // cancellable and the weakly held ImageView.
                    DialogContextFinder.runOnMainThread(TaskRunnable(this, 23))
                } catch (throwable: Throwable) {
                    val error = throwable
                    // A null message falls back to a fixed text.
                    val message = error.message?.let { message: String -> message } ?: "ImagePreparation error"
                    Logger2.logError(message)
                }
            }
            else -> {
                val actionResult = payload as ViewGroup
                // Starting the transition before the player change lets the transition framework
                // animate that change within the container.
                TransitionManager.beginDelayedTransition(actionResult)
                val parent = view as GSYBaseVideoPlayer
                val content = callback as FrameLayout
                val activity = context as Activity
                val enhancedPlayer = cancellable as GSYBaseVideoPlayer
                enhancedPlayer.m0(activity, parent, content)
                enhancedPlayer.V0 = true
            }
        }
    }
}
