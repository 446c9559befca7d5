/*
 * Handles several jobs in one class, picked by the constructor and recorded in mode, which sets
 * what store and handler hold. Mode 1 builds a four-corner gradient bitmap shader and, on newer
 * SDKs, a LinearGradientShader. Mode 2 tracks Glide requests in a weak set and a strong set. Mode
 * 3 keeps the application context and a connectivity receiver. Any other mode keeps one executor
 * per owner and serves onImageOpened. Each method casts store and handler to the types of the mode
 * it assumes, so it must be called only on an instance built for that mode.
 */
package app.imageviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler

import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.y0_2
import com.flyjingfish.openimagelib.y_2

import app.image.listener.OpenImageListener
import app.ads.callbacks.EventSink
import app.ads.callbacks.BitmapShaderCompat
import app.ads.callbacks.LinearGradientShader
import app.media.util.CacheParamsFormatter
import app.cache.CacheProvider
import app.cache.CacheException
import app.task.ImageTaskExecutor
import app.util.ResultUtils
import navigation.FragmentNavigator
import app.text.StringUtils
import com.bumptech.glide.request.Request

import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ImageOpenHelper : OpenImageListener, EventSink {
    companion object {
        @Volatile
        var instance: ImageOpenHelper? = null
    }

    // Tells which constructor built this instance and so what store and handler hold.
    val mode: Int

    /**
     * By mode, this holds a BitmapShaderCompat (1), a weak set of requests (2), the application
     * Context (3), or a map of executors keyed by owner (any other value).
     */
    val store: Any?

    var enabled: Boolean = false

    /**
     * By mode, this holds a LinearGradientShader or null (1), a HashSet of requests (2), a
     * ConnectivityReceiver (3), or a main-looper Handler (any other value).
     */
    val handler: Any?

    constructor(
        bounds: RectF,
        colors: IntArray
    ) {
        mode = 1

        val config = Bitmap.Config.ARGB_8888
        // Gates whether shader() may return the gradient and whether a gradient is built at all.
        enabled = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU

        // Any failure, such as a zero width or height rejected by createBitmap or a colors array
        // shorter than four, falls back to an empty 1x1 bitmap.
        val bmp = runCatching {
            val w = bounds.width().toInt()
            val h = bounds.height().toInt()
            val bitmap = Bitmap.createBitmap(w, h, config)
            val hasAlpha = bitmap.hasAlpha()
            val pixels = IntArray(w * h)
            // Fills the bitmap by bilinear blending, with colors[0] to colors[1] across the top
            // and colors[2] to colors[3] across the bottom, then blends top to bottom per row.
            // With w = 3 the ratios are 0, 0.5 and 1, and a width of 1 uses 0 to avoid dividing by
            // zero.
            for (row in 0 until h) {
                val ratioY = if (h == 1) 0f else row.toFloat() / (h - 1)
                for (col in 0 until w) {
                    val ratioX = if (w == 1) 0f else col.toFloat() / (w - 1)
                    val index = row * w + col
                    val top = CacheParamsFormatter.blendColors(colors[0], colors[1], ratioX, hasAlpha)
                    val bot = CacheParamsFormatter.blendColors(colors[2], colors[3], ratioX, hasAlpha)
                    pixels[index] = CacheParamsFormatter.blendColors(top, bot, ratioY, hasAlpha)
                }
            }
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            bitmap
        }.getOrNull() ?: Bitmap.createBitmap(1, 1, config)

        store = BitmapShaderCompat(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

        handler = if (enabled && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            LinearGradientShader(bounds, colors)
        } else {
            null
        }
    }

    /**
     * Stores the application context rather than the caller's context, and hands this object to
     * the receiver; enabled is left false here.
     */
    constructor(
        context: Context,
        looper: Handler,
        callback: app.connectivity.ConnectivityCallback
    ) {
        mode = 3
        store = context.applicationContext
        handler = app.connectivity.ConnectivityReceiver(this, looper, callback)
    }

    /**
     * Any mode other than 2, including 1 or 3, takes the else branch and gets the executor map, so
     * only this path sets up onImageOpened.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            2 -> {
                store = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Request, Boolean>())
                handler = java.util.HashSet<Request?>()
            }
            else -> {
                store = java.util.HashMap<String, java.util.concurrent.ExecutorService>()
                enabled = true
                handler = android.os.Handler(android.os.Looper.getMainLooper())
            }
        }
    }

    /**
     * Acts only for items of type 2 while the current provider is a CacheProvider. It serves a
     * cached file if one exists, and otherwise starts a proxied download when enabled and the URL
     * qualifies. In every other case it returns without calling the callback.
     */
    override fun onImageOpened(
        activity: OpenImageActivity,
        owner: OpenImageActivity,
        imageInfo: y0_2,
        callback: y_2
    ) {
        val effectiveUrl = if (imageInfo.b.type == 2) imageInfo.b.H() else imageInfo.b.imageUrl
        if (imageInfo.b.type == 2 && ResultUtils.currentProvider() is CacheProvider) {
            val context = activity.applicationContext
            val ownerKey = activity.toString()
            // A random key per open lets several requests share the callback map without
            // colliding.
            val requestKey = UUID.randomUUID().toString()
            val requestCallbacks: MutableMap<String, Any> = HashMap<String, Any>()
            requestCallbacks[requestKey] = callback

            // A one-element array gives the lifecycle observer and the background tasks one
            // shared, mutable cancel flag.
            val cancelled = BooleanArray(1)
            // Tasks reach the activity only through this weak reference, so queued work does not
            // hold it strongly.
            val weakActivity = WeakReference(activity)

            owner.lifecycle.addObserver(LifecycleCleanupObserver(cancelled, requestCallbacks, weakActivity))

            // The cache file name is derived from the effective URL, so the same URL maps to the
            // same file in Glide's cache directory.
            val cacheFileName = network.NetworkResultHandler.md5FileName(effectiveUrl)
            val cacheDir = com.bumptech.glide.e_2.p(context)
            val cachedFile = File(cacheDir, cacheFileName)

            // A cached hit submits the file task and returns before any proxy or download work is
            // started.
            if (cachedFile.exists()) {
                callback.a(false)
                val cleanupTask = GlideCleanupTask(cancelled, requestCallbacks, requestKey, 0)
                val task = com.applovin.impl.mediation.ads.g_2(
                    ImageTaskExecutor,
                    context,
                    cachedFile,
                    true,
                    cleanupTask
                )
                ImageTaskExecutor.executor.submit(task)
                return
            }

            if (enabled) {
                // Only remote http(s) URLs qualify; loopback addresses and .m3u8 streams are
                // skipped.
                if (effectiveUrl.startsWith("http") &&
                    !effectiveUrl.contains("127.0.0.1") &&
                    !effectiveUrl.contains(".m3u8")) {
                    val cacheProvider = CacheProvider.getServer(context)
                    val redirectUrl = cacheProvider.proxyUrl(effectiveUrl)

                    // When the proxy returns the URL unchanged, nothing is registered or
                    // downloaded and the callback is not invoked.
                    if (!android.text.TextUtils.equals(redirectUrl, effectiveUrl)) {
                        val count = 2
                        val listeners = arrayOfNulls<Any>(count)
                        val cacheListener = CacheListenerTask(effectiveUrl, requestCallbacks, requestKey)
                        listeners[0] = cacheListener
                        listeners[1] = effectiveUrl
                        // Neither the listener nor the url may be null.
                        for (i in 0 until count) listeners[i]!!

                        // The listener is added while holding the provider's lock; a
                        // CacheException is only logged, and the download still proceeds.
                        synchronized(cacheProvider.lock) {
                            try {
                                cacheProvider.clientsFor(effectiveUrl).content.add(cacheListener)
                            } catch (e: CacheException) {
                                FragmentNavigator.warn("Error registering cache listener", e.message)
                            }
                        }

                        callback.a(true)

                        val completionHandler = DownloadTask(
                            this,
                            cacheProvider,
                            effectiveUrl,
                            cachedFile,
                            weakActivity,
                            cancelled,
                            requestCallbacks,
                            requestKey,
                            owner,
                            imageInfo,
                            callback
                        )

                        // One download pool per owning activity.
                        val executors = store as HashMap<String, ExecutorService>
                        // Pools are keyed by activity.toString(), so each activity instance lazily
                        // gets its own pool of 5 threads, reused by later opens from it.
                        var executor = executors[ownerKey]
                        if (executor == null) {
                            executor = Executors.newFixedThreadPool(5)
                            executors[ownerKey] = executor
                        }

                        // This single-slot array is passed to both the runnable and the observer,
                        // so both see the same stream reference.
                        val holders = arrayOfNulls<InputStream>(1)
                        owner.lifecycle.addObserver(StreamCloseObserver(
                            this,
                            holders,
                            ownerKey
                        ))

                        val downloadRunnable = DownloadRunnable(
                            this,
                            redirectUrl,
                            holders,
                            0,
                            requestCallbacks,
                            requestKey,
                            executor,
                            effectiveUrl,
                            completionHandler,
                            cacheProvider,
                            cacheListener
                        )
                        executor.submit(downloadRunnable)
                    }
                }
            }
        }
    }

    /**
     * A null request counts as removed. Both removals run before they are combined, so the request
     * leaves both collections, and clear() is called only if one of them held it.
     */
    fun removeTarget(request: Request?): Boolean {
        if (request == null) return true
        val removedFromSet = (store as MutableSet<Request?>).remove(request)
        val removedFromQueue = (handler as HashSet<Request?>).remove(request)
        val success = removedFromSet || removedFromQueue
        if (success) {
            request.clear()
        }
        return success
    }

    /**
     * Runs only while enabled and then resets the flag, so a second call does nothing.
     */
    fun unregister() {
        if (enabled) {
            (store as Context).unregisterReceiver(handler as app.connectivity.ConnectivityReceiver)
            enabled = false
        }
    }

    /**
     * Returns the gradient only when enabled, a gradient exists and the caller asks for it;
     * otherwise it returns the bitmap shader.
     */
    override fun shader(useGradient: Boolean): Shader {
        if (enabled) {
            val customShader = handler as LinearGradientShader?
            if (customShader != null && useGradient) {
                return customShader
            }
        }
        return store as BitmapShaderCompat
    }

    override fun toString(): String {
        return when (mode) {
            2 -> {
                // Reports the size of the weak set as numRequests and the enabled flag as
                // isPaused.
                val queueSize = (store as Set<*>).size
                val paused = enabled
                val sb = StringBuilder()
                sb.append(super.toString())
                sb.append("{numRequests=")
                sb.append(queueSize)
                sb.append(", isPaused=")
                StringUtils.appendAndBuild(sb, paused, "}")
            }
            else -> super.toString()
        }
    }

}
