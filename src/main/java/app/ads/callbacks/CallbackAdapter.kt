/*
 * Forwards callbacks from many unrelated ad, media, imaging and platform interfaces to one held
 * receiver, target, which each method casts to the type it expects. Where one method serves
 * several receivers, kind picks the branch. Initialization retries share a delay in the
 * initializer's h: onFailure doubles it and reposts d, and the InitResponse branch of onSuccess
 * resets it and cancels d. handleBitmap feeds a BitmapJob's pending queue, and onQueueDrained
 * later reports its results unless the job was cancelled. onAdResponse either hands an auction
 * response to a waiting request or keeps it in a price-ordered, size-limited cache.
 */
package app.ads.callbacks

import adcallbacks.AdProcessListener
import logging.Logger2
import adutil.MainThread
import adutil.RequestResultCallback
import android.graphics.Bitmap
import android.graphics.Shader
import android.support.v4.media.f_2
import android.view.WindowManager
import androidx.media3.common.s
import app.core.AppSetIdProvider
import audiorender.EventRunnable
import audiorender.StateTask
import bitmaps.BitmapCallback
import click.ClickCallback
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnSuccessListener
import display.DisplayListener
import app.util4.Utils2
import errors.AdError2
import fileutil.ErrorMappers
import iab.IabError
import imaging.BitmapJob
import imaging.BitmapTask
import imaging.BitmapTaskCallback
import io.appmetrica.analytics.impl.gq
import io.bidmachine.AdListener
import io.bidmachine.AdObjectImpl
import io.bidmachine.AdRequest
import io.bidmachine.AdResponse
import io.bidmachine.AdView
import io.bidmachine.AdsFormat
import io.bidmachine.NetworkAdUnitManager
import io.bidmachine.NetworkAdapter
import io.bidmachine.NetworkConfig
import io.bidmachine.NetworkConfigParams
import io.bidmachine.NetworkInitializationCallback
import io.bidmachine.TrackEventType
import io.bidmachine.ViewAd
import io.bidmachine.g_2
import io.bidmachine.iab.mraid.MraidView
import io.bidmachine.iab.mraid.c0_2
import io.bidmachine.iab.mraid.m_2
import io.bidmachine.iab.mraid.p0_2
import io.bidmachine.iab.mraid.r_2
import io.bidmachine.iab.mraid.s0_2
import io.bidmachine.m1_2
import io.bidmachine.protobuf.AdCachePlacementControl
import io.bidmachine.protobuf.InitResponse
import io.bidmachine.q2_2
import io.bidmachine.y1
import io.bidmachine.z1_2
import java.io.File
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.EnumMap
import java.util.concurrent.atomic.AtomicBoolean
import lists.ConfigDefaults
import media.FormatBuilder
import media.SpanItem
import mediaparse.MembershipInfo
import app.media.util.AdRequestParams
import app.media.util.CacheParamsFormatter
import ads.nativead.NativeAdRequest
import parsing.ByteReader
import app.player.PlayerCommands
import adparams.PrivacySheetParams
import services.ServiceHandle
import text.Encodings
import vast.AdLoader2
import visibility.ActionEvent

/**
 * Shared callback implementation; which callbacks apply depends on [kind] and the type of [target].
 */
class CallbackAdapter : ShaderFactory, BitmapCallback, AdListener<ViewAd>, InstallReferrerStateListener,
    NetworkInitializationCallback, NetworkConfigParams, OnSuccessListener<Any?>, c0_2, p0_2,
    RequestResultCallback, DisplayListener, MembershipInfo {
    /**
     * Set once by a constructor and never reassigned here. Casting it to the wrong type throws
     * ClassCastException, so an adapter must only be registered for callbacks that match what it
     * was built with.
     */
    var target: Any? = null
    /**
     * Read only by onSuccess(Any?), which checks 14, and by onApiRequestFailed and onAdResponse,
     * which check 8. Any other value takes the fallback branch in those methods.
     */
    val kind: Int

    /**
     * The boolean is ignored and target stays null, so only callbacks that never touch target are
     * usable on this instance.
     */
    constructor(kind: Int, unit: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 25. onVastError casts target back to AdProcessListener and then to
     * PlayerCommands.
     */
    constructor(callback: AdProcessListener) {
        this.kind = 25
        this.target = callback
    }

    /**
     * Removes the entry from the config's live networkParams map and returns the old value, or
     * null if the key is absent.
     */
    override fun removeFromNetworkParams(key: String): String? =
        (target as NetworkConfig).networkParams.remove(key) as String?

    constructor(listener: ServiceHandle) {
        this.kind = 3
        // checkNotNull throws at construction on a null listener, so the failure does not wait
        // until a callback runs.
        this.target = com.google.android.gms.common.internal.Preconditions.checkNotNull(listener)
    }

    constructor(shader: Shader) {
        this.kind = 0
        this.target = shader
    }

    /**
     * Kind 17 gets an s0_2 receiver and every other kind gets an empty insertion-ordered set.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            17 -> s0_2()
            else -> LinkedHashSet<Any?>()
        }
    }

    /**
     * Forwards the flag to the ad object's unifiedAd via e.
     */
    override fun setEnabled(value: Boolean) {
        (target as AdObjectImpl).unifiedAd.e(value)
    }

    override fun obtainNetworkMediationConfigs(vararg ids: String?): Map<String, List<Map<String, String>>>? {
        // Zero ids gives null rather than an empty map. This matches the AdsFormat overload, and
        // prepareMediationConfigs itself also returns null when nothing is found.
        if (ids.isEmpty()) return null
        return prepareMediationConfigs(ids.asList() as List<String>)
    }

    override fun onSuccess() {
        val adapter = target as NetworkAdapter
        // Both flags are updated before any callback runs, so a callback that queries the adapter
        // already sees it as initialized.
        adapter.isInitialized.set(true)
        adapter.isInitializing.set(false)
        for (callback in adapter.initializeCallbackSet) {
            callback.onSuccess(adapter)
        }
        // Clearing after the loop means each registered callback hears the outcome once. A later
        // registration waits for the next initialization attempt.
        adapter.initializeCallbackSet.clear()
    }

    override fun onQueueDrained() {
        val process = target as BitmapJob
        // A cancelled job drops its results silently; handleBitmap performs the same check before
        // and after scaling.
        if (!process.cancelled.get()) {
            process.onComplete(process.results)
        }
    }

    /**
     * Converts each format to its remote name, looks the names up, then maps the keys back to enum
     * values.
     */
    override fun obtainNetworkMediationConfigs(vararg formats: AdsFormat?): EnumMap<AdsFormat, List<Map<String, String>>>? {
        if (formats.isEmpty()) {
            return null
        }
        val formatList = ArrayList<String>()
        for (format in formats) {
            // A null element throws here because of the non-null assertion.
            formatList.add(format!!.remoteName)
        }
        val rawMap = prepareMediationConfigs(formatList)
        if (rawMap != null) {
            val resultMap = EnumMap<AdsFormat, List<Map<String, String>>>(AdsFormat::class.java)
            for ((key, value) in rawMap) {
                // Keys with no matching AdsFormat are dropped. The result can therefore be empty
                // even though rawMap is not null.
                val format = AdsFormat.byRemoteName(key) ?: continue
                resultMap[format] = value
            }
            return resultMap
        }
        return null
    }

    /**
     * Downscales the decoded bitmap once, then shares that one bitmap among a BitmapTask for every
     * target in the job.
     */
    override fun handleBitmap(bitmap: Bitmap) {
        val process = target as BitmapJob
        if (process.cancelled.get()) {
            // The caller's bitmap is recycled at once when the job is already cancelled, so no
            // task ever receives it.
            CacheParamsFormatter.recycle(bitmap)
            return
        }

        val scale = process.scale
        var scaledBitmap: Bitmap? = bitmap
        // Scale is a divisor. At 2.0 a 1000x600 bitmap becomes 500x300, while a scale at or below
        // 1.0 keeps the original size.
        if (scale > 1.0) {
            scaledBitmap = try {
                Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width / scale).toInt(),
                    (bitmap.height / scale).toInt(),
                    true
                )
            } catch (_: Throwable) {
                null
            }
            // If scaling throws or yields null, the original bitmap is used unscaled instead of
            // failing the job.
            if (scaledBitmap == null) {
                scaledBitmap = bitmap
            }
        }
        // The original is recycled only when a distinct scaled copy replaced it. Otherwise it is
        // the very bitmap the tasks will use.
        if (scaledBitmap !== bitmap) {
            CacheParamsFormatter.recycle(bitmap)
        }
        // Cancellation is checked again because scaling can take long enough for the job to be
        // cancelled in between.
        if (process.cancelled.get()) {
            CacheParamsFormatter.recycle(scaledBitmap)
            return
        }

        val targets = process.targets
        val targetList = ArrayList<BitmapTask>(targets.size)
        for (item in targets) {
            targetList.add(BitmapTask(item, scaledBitmap, BitmapTaskCallback(process)))
        }

        val targetQueue = process.pending
        // Every task is queued before any is submitted, so a fast task finishing early cannot find
        // the queue empty while others are still unsubmitted.
        targetQueue.addAll(targetList)
        for (pendingTarget in targetList) {
            val canLoad = process.executor.submit(pendingTarget)
            // A rejected task is removed by hand. If it was the last one outstanding, completion
            // is reported here because no task will report it.
            if (!canLoad) {
                targetQueue.remove(pendingTarget)
                if (targetQueue.isEmpty() && !process.cancelled.get()) {
                    process.onComplete(process.results)
                }
            }
        }
    }

    override fun onSuccess(ref: Any?) {
        when (this.kind) {
            14 -> {
                val result = ref as com.google.android.gms.appset.AppSetIdInfo
                // Only an id whose scope equals 2 is stored. Any other scope leaves appSetId
                // unchanged.
                if (result.scope == 2) {
                    ((this.target as AppSetIdProvider)).appSetId = result.id
                }
            }
            else -> {
                val config = ref as InitResponse
                val initExecutor = target as q2_2
                val initializer = initExecutor.b
                // Resetting h to 0 makes the next onFailure restart its backoff from r2_2.j rather
                // than keep doubling.
                initializer.h = 0L
                // Cancels d, the runnable that onFailure posts with a delay, so no retry runs
                // after a success.
                MainThread.handler.removeCallbacks(initializer.d)
                initializer.g?.onSuccess(config)
                initializer.c.eventFinish(TrackEventType.InitLoading, null, null, null)
                val store = initializer.i
                // runCatching keeps a failure to create or clean the startup directory from
                // affecting the success path, which has already been reported.
                runCatching {
                    val directory = File(store.context.filesDir, "bm/quality/startup")
                    directory.mkdirs()
                    ErrorMappers.cleanUp(directory)
                }
            }
        }
    }

    /**
     * Intentionally empty, as are onCancel, unregister and onInstallReferrerServiceDisconnected.
     */
    override fun c(view: MraidView?) {
    }

    override fun onVisibilityEvent(event: ActionEvent) {
        (target as AdObjectImpl).adProcessCallback.onVisibilityTrackerViewabilityEvent(event, null)
    }

    /**
     * Hands the window manager's default display to consumer.c.
     */
    override fun applyDisplay(consumer: gq) {
        val manager = target as WindowManager
        val display = manager.defaultDisplay
        consumer.c(display)
    }

    /**
     * The flag is ignored, so every call returns the shader given at construction.
     */
    override fun getShader(flag: Boolean): Shader? = target as Shader?

    override fun onFailure(ref: Any?) {
        val error = ref as AdError2
        val initExecutor: q2_2 = target as q2_2
        val initializer = initExecutor.b
        var delay = 0L
        // Backoff advances only while f is empty. Otherwise delay stays 0 and d is reposted
        // immediately without calling g.f.
        if (initializer.f.isEmpty()) {
            // Retry delay doubles on each failure, capped at r2_2.k
            val current = initializer.h
            // Worked example: h at 0 becomes r2_2.j. If h were 4000 it becomes 8000, unless 8000
            // reaches r2_2.k, in which case it is set to r2_2.k.
            if (current <= 0L) {
                initializer.h = r2_2.j
            } else {
                initializer.h = current * 2L
                if (initializer.h >= r2_2.k) {
                    initializer.h = r2_2.k
                }
            }
            delay = initializer.h
            Logger2.info(s(delay))
            initializer.g?.f(error)
        }
        // Runs on every failure, so initialization keeps retrying until onSuccess removes d.
        MainThread.handler.postDelayed(initializer.d, delay)
        initializer.c.eventFinish(TrackEventType.InitLoading, null, null, error)
    }

    /**
     * Shares its first three steps with x. The two differ only in the last call:
     * holder.c(iabError) here, listener.o in x.
     */
    override fun g(mraidView: MraidView?, iabError: IabError?) {
        r_2.a("MraidInterstitial", "ViewListener - onShowFailed (%s)", iabError)
        val holder = target as m_2
        m_2.b(holder)
        holder.g = false
        holder.i = true
        holder.c(iabError)
    }

    /**
     * Returns null for a missing key. The cast fails if a stored value is not a String.
     */
    override fun getFromNetworkParams(key: String): String? = (target as NetworkConfig).networkParams[key] as String?

    override fun h(mraidView: MraidView?) {
        r_2.a("MraidInterstitial", "ViewListener - onShown")
        val holder = target as m_2
        // Unlike p, which sets g, a shown ad flips the atomic b.
        holder.b.set(true)
        val listener = holder.f
        if (listener != null) {
            listener.m(holder)
        }
    }

    /**
     * This method and the other view-listener forwarders log and then call the holder's f listener
     * only when one is set. Otherwise the event is dropped after logging.
     */
    override fun i(view: MraidView?, url: String?) {
        r_2.a("MraidInterstitial", "ViewListener - onPlayVideo (%s)", url)
        val session = target as m_2
        val callback = session.f
        if (callback != null) {
            callback.t(session, url)
        }
    }

    /**
     * Like onVisibilityEvent, but the tracker event carries an AdError2 with code 108 built from
     * params.description.
     */
    override fun onRequestResult(event: ActionEvent, params: AdRequestParams) {
        (target as AdObjectImpl).adProcessCallback
            .onVisibilityTrackerViewabilityEvent(event, AdError2(108, params.description))
    }

    /**
     * Expiry only notifies the listener and leaves the holder's flags untouched.
     */
    override fun k(mraidView: MraidView?, iabError: IabError?) {
        r_2.a("MraidInterstitial", "ViewListener - onExpired (%s)", iabError)
        val listener = target as m_2
        val adCallback = listener.f
        if (adCallback != null) {
            adCallback.q(listener, iabError)
        }
    }

    override fun onCancel() {
    }

    override fun m(mraidView: MraidView?, value: String?, clickCallback: ClickCallback?) {
        r_2.a("MraidInterstitial", "ViewListener - onOpenBrowser (%s)", value)
        val session = target as m_2
        val callback = session.f
        if (callback != null) {
            callback.l(session, value, clickCallback)
        }
    }

    /**
     * Builds a map only for keys that yield at least one prepared entry, so absent or empty keys
     * are omitted. It returns null when no key qualifies.
     */
    fun prepareMediationConfigs(list: List<String>): HashMap<String, List<Map<String, String>>>? {
        var resultMap: HashMap<String, List<Map<String, String>>>? = null
        for (key in list) {
            val config = target as NetworkConfig
            // A key with no stored list behaves like an empty list.
            val entries = config.typedMediationConfigs[key] as List<*>?
            var networkList: ArrayList<Map<String, String>>? = null
            if (entries != null) {
                for (i in entries.indices) {
                    val entryMap = entries[i] as Map<String, String>?
                    val prepared = entryMap?.let { config.prepareTypedMediationConfig(it) }
                    // Entries that are null, or that prepareTypedMediationConfig turns into null,
                    // are skipped without error.
                    if (prepared != null) {
                        if (networkList == null) {
                            networkList = ArrayList()
                        }
                        networkList.add(prepared)
                    }
                }
            }
            // The list and the map are created lazily, so a key whose entries all failed to
            // prepare never appears in the result.
            if (networkList != null) {
                if (resultMap == null) {
                    resultMap = HashMap()
                }
                resultMap[key] = networkList
            }
        }
        return resultMap
    }

    override fun o(mraidView: MraidView?, params: PrivacySheetParams) {
        r_2.a("MraidInterstitial", "ViewListener - onOpenPrivacySheet (%s)", params.toString())
        val holder = target as m_2
        val listener = holder.f
        if (listener != null) {
            listener.u(holder, params)
        }
    }

    /**
     * The HashMap constructor makes a shallow copy, so callers can change the result without
     * touching networkParams.
     */
    override fun obtainNetworkParams(): Map<String, String>? = HashMap((target as NetworkConfig).networkParams)

    override fun onAdClicked(ad: ViewAd) {
        val adView = target as AdView
        if (adView.externalListener != null) {
            adView.externalListener.onAdClicked(adView)
        }
    }

    override fun onAdExpired(ad: ViewAd) {
        val adView = target as AdView
        if (adView.externalListener != null) {
            adView.externalListener.onAdExpired(adView)
        }
    }

    override fun onAdImpression(ad: ViewAd) {
        val adView = target as AdView
        if (adView.externalListener != null) {
            adView.externalListener.onAdImpression(adView)
        }
    }

    override fun onAdLoadFailed(ad: ViewAd, error: AdError2?) {
        val adView = target as AdView
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoadFailed(adView, error)
        }
    }

    override fun onAdLoaded(ad: ViewAd) {
        val adView = target as AdView
        if (adView.externalListener != null) {
            adView.externalListener.onAdLoaded(adView)
        }
        // The ad is shown right after a load, whether or not an external listener exists.
        adView.performShow()
    }

    override fun onAdShowFailed(ad: ViewAd, error: AdError2?) {
        val adView = target as AdView
        if (adView.externalListener != null) {
            adView.externalListener.onAdShowFailed(adView, error)
        }
    }

    /**
     * Mirrors onSuccess(), but leaves the adapter uninitialized so a later attempt can start
     * again.
     */
    override fun onFail(message: String?) {
        val adapter = target as NetworkAdapter
        adapter.isInitialized.set(false)
        adapter.isInitializing.set(false)
        for (callback in adapter.initializeCallbackSet) {
            callback.onFail(adapter, message)
        }
        adapter.initializeCallbackSet.clear()
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // The referrer work runs on a fresh thread built from this adapter and the response code,
        // rather than on the calling thread.
        Thread(m1_2(this, responseCode)).start()
    }

    /**
     * g set to true here is cleared again by g and x on failure, and both also set i.
     */
    override fun p(mraidView: MraidView?) {
        r_2.a("MraidInterstitial", "ViewListener - onLoaded")
        val holder = target as m_2
        holder.g = true
        val listener = holder.f
        if (listener != null) {
            listener.j(holder)
        }
    }

    fun onApiRequestFailed(error: AdError2) {
        when (this.kind) {
            // Kind 8 is a plain AdRequest. Every other kind treats target as a NativeAdRequest.
            8 -> (target as AdRequest).processApiRequestFail(error)
            else -> {
                val request = target as NativeAdRequest
                (request.data as NetworkAdUnitManager).notifyNetworkAuctionResult(
                    null
                )
                (request.data as NetworkAdUnitManager).notifyNetworkClearAuction()
                val adRequest = request.getAdRequest()
                // When no request is waiting, nothing else is notified, but the native request is
                // still released.
                if (adRequest != null) {
                    val adRequestHolder = adRequest as g_2
                    adRequestHolder.c.processApiRequestLoadedFail(
                        adRequestHolder.b,
                        error
                    )
                }
                request.release()
            }
        }
    }

    /**
     * Reads a descriptor loop of one-byte tag and one-byte length. If no tag-134 descriptor
     * appears, the list from target is returned unchanged.
     */
    fun parseCaptions(holder: f_2): List<*> {
        val parsable = ByteReader(holder.d as ByteArray)
        var resultList: List<*> = target as ConfigDefaults<*>
        while (parsable.bytesLeft() > 0) {
            val atomType = parsable.readUnsignedByte()
            val atomSize = parsable.readUnsignedByte()
            // Jumping to limit after each descriptor skips bytes the loop did not read, and skips
            // whole descriptors with other tags.
            val limit = parsable.position + atomSize
            // Caption service descriptor
            if (atomType == 134) {
                val captionFormats = ArrayList<Any?>()
                // A second tag-134 descriptor replaces the list built from the first.
                resultList = captionFormats
                // Only the low five bits count, so at most 31 services are read. Each service
                // takes six bytes: three of language, one of flags, one easy-reader byte and one
                // skipped.
                val serviceCount = parsable.readUnsignedByte() and 0x1f
                for (j in 0 until serviceCount) {
                    val language = parsable.readString(3, Encodings.textCharset)
                    val serviceFlags = parsable.readUnsignedByte()
                    // Example: a flags byte of 0xC5 has the top bit set, so the service is CEA-708
                    // with service number 0x05. A byte below 0x80 is CEA-608 with service number
                    // 1.
                    val isCea708 = (serviceFlags and 0x80) != 0
                    val subtype: String
                    val captionServiceNumber: Int
                    if (isCea708) {
                        captionServiceNumber = serviceFlags and 0x3f
                        subtype = "application/cea-708"
                    } else {
                        captionServiceNumber = 1
                        subtype = "application/cea-608"
                    }
                    val easyCaptionFlag = parsable.readUnsignedByte().toByte()
                    parsable.skipBytes(1)
                    var initializationData: List<ByteArray>? = null
                    if (isCea708) {
                        // For CEA-708 the single initialization byte is 1 when bit 0x40 of the
                        // easy-reader byte is set, else 0. CEA-608 formats get no initialization
                        // data.
                        val easyCaps = if ((easyCaptionFlag.toInt() and 0x40) != 0) byteArrayOf(1) else byteArrayOf(0)
                        initializationData = Collections.singletonList(easyCaps)
                    }

                    val format = FormatBuilder()
                    format.sampleMimeType = subtype
                    format.language = language
                    format.accessibilityChannel = captionServiceNumber
                    format.initializationData = initializationData
                    val subtitleSample = SpanItem(format)
                    captionFormats.add(subtitleSample)
                }
            }
            parsable.setPosition(limit)
        }
        return resultList
    }

    override fun unregister() {
    }

    /**
     * The h guard makes the listener's close callback run once, even if the close is reported more
     * than once. j decides whether holder.d() follows.
     */
    override fun v(mraidView: MraidView?) {
        r_2.a("MraidInterstitial", "ViewListener - onClose")
        val holder = target as m_2
        holder.c.set(true)
        m_2.b(holder)
        if (!holder.h) {
            holder.h = true
            val listener = holder.f
            if (listener != null) {
                listener.p(holder)
            }
            if (holder.j) {
                holder.d()
            }
        }
    }

    fun onAdResponse(adResponse: AdResponse) {
        when (kind) {
            8 -> (target as AdRequest).processApiRequestSuccess(adResponse)
            else -> {
                val request = target as NativeAdRequest

                // Nobody waits for the response any more: it stays idle in the cache
                val isAuctionConcluded = (request.pending as AtomicBoolean).get() ||
                    (request.dispatchers as AtomicBoolean).get() ||
                    (request.mediaRef as WeakReference<*>).get() == null
                // A response nobody waits for is stored as Idle. One about to be handed to the
                // request stays Busy.
                adResponse.setStatus(if (isAuctionConcluded) z1_2.Idle else z1_2.Busy)

                val cache = y1.a()
                // When the response cannot be cached it skips the cache entirely but is still
                // delivered or released below.
                if (adResponse.canCache()) {
                    Logger2.debug(
                        "AdResponseManager",
                        io.bidmachine.c(
                            17,
                            adResponse
                        )
                    )
                    // All reads and changes to the cache list happen under cache.a, so concurrent
                    // responses cannot both pass the size check.
                    synchronized(cache.a) {
                        val parameters = adResponse.getAdRequestParameters()
                        var busyResponse: AdResponse? = null
                        var busyCount = 0
                        var matchedCount = 0
                        var availableResponse: AdResponse? = null
                        // Among cached responses with matching parameters, counts all matches and
                        // Busy ones. It keeps the cheapest Idle one and the first Busy one.
                        for (cachedResponse in cache.b) {
                            if (!parameters.isParametersMatched(cachedResponse.getAdRequestParameters())) {
                                continue
                            }
                            matchedCount++
                            if (cachedResponse.getStatus() == z1_2.Idle) {
                                // The existing pick is replaced only by a strictly cheaper Idle
                                // response. With equal prices the earlier one stays.
                                if (availableResponse != null && !(availableResponse.getPrice() > cachedResponse.getPrice())) {
                                    continue
                                }
                                availableResponse = cachedResponse
                                continue
                            }
                            if (cachedResponse.getStatus() == z1_2.Busy) {
                                busyCount++
                                if (busyResponse == null) {
                                    busyResponse = cachedResponse
                                }
                            }
                        }
                        // Picks the entry to evict if the cache turns out to be full. Normally
                        // this is the cheapest Idle response.
                        val replaceable: AdResponse?
                        if (adResponse.getStatus() == z1_2.Busy && busyResponse != null) {
                            val mediationControl = y1.d.get(parameters.getAdsType().getName()) as AdCachePlacementControl?
                            val maxRetainCount = if (mediationControl != null) mediationControl.getMaxRetainCount() else 0
                            // With no positive retain limit, two Busy responses are allowed. When
                            // a new Busy response meets that many, the first Busy one is demoted
                            // to Idle and becomes a candidate too.
                            if (busyCount >= (if (maxRetainCount <= 0) 2 else maxRetainCount)) {
                                busyResponse.setStatus(z1_2.Idle)
                                // The cheaper of the two candidates is chosen, and a tie goes to
                                // the Idle one. For example, Idle at 1.5 and demoted at 2.0
                                // selects the Idle response.
                                replaceable = if (availableResponse != null &&
                                    !(availableResponse.getPrice() > busyResponse.getPrice())
                                ) {
                                    availableResponse
                                } else {
                                    busyResponse
                                }
                            } else {
                                replaceable = availableResponse
                            }
                        } else {
                            replaceable = availableResponse
                        }
                        var maxCacheSize = 0
                        // Without a positive limit the cache holds eight matching responses. For
                        // example, with eight already matched, a new response must be priced at
                        // least as high as the candidate.
                        val cacheControl = y1.d.get(parameters.getAdsType().getName()) as AdCachePlacementControl?
                        if (cacheControl != null) {
                            maxCacheSize = cacheControl.getMaxCacheSize()
                        }
                        // Cache full: the chosen entry gives way only to a response priced at least as high
                        if (matchedCount >= (if (maxCacheSize <= 0) 8 else maxCacheSize) && replaceable != null) {
                            // Returning here leaves only the synchronized block. The response is
                            // not cached, but it is still delivered or released below.
                            if (!(adResponse.getPrice() >= replaceable.getPrice())) {
                                return@synchronized
                            }
                            // The evicted response is told it expired before it leaves the list.
                            replaceable.notifyExpired(true)
                            cache.b.remove(replaceable)
                        }
                        // When the cache is under its limit, or no candidate was found, the
                        // response is added without evicting anything.
                        cache.b.add(adResponse)
                    }
                }
                // The network manager learns the winning unit before the waiting request processes
                // the response.
                if (!isAuctionConcluded) {
                    (request.data as NetworkAdUnitManager).notifyNetworkAuctionResult(
                        adResponse.getWinnerNetworkAdUnit()
                    )
                    val pending = request.getAdRequest()
                    if (pending != null) {
                        val adRequestHolder = pending as g_2
                        val auctionUrl = adRequestHolder.a
                        val adRequest = adRequestHolder.c
                        // The auction URL is set on the request before it processes the response.
                        adRequest.setAuctionUrl(auctionUrl)
                        adRequest.processApiRequestSuccess(adResponse)
                    } else {
                        // With no waiting request left, the response is marked Idle so the cache
                        // can serve it later.
                        adResponse.setStatus(z1_2.Idle)
                    }
                    request.release()
                } else {
                    // A response nobody waits for is released, although it may stay listed in the
                    // cache as Idle.
                    adResponse.release()
                }
            }
        }
    }

    override fun x(mraidView: MraidView?, iabError: IabError?) {
        r_2.a("MraidInterstitial", "ViewListener - onLoadFailed (%s)", iabError)
        val holder = target as m_2
        m_2.b(holder)
        holder.g = false
        holder.i = true
        val listener = holder.f
        if (listener != null) {
            listener.o(holder, iabError)
        }
    }

    fun onVastError(vastRequest: AdLoader2, iabError: IabError) {
        val code = iabError.code
        val loader = target as AdProcessListener
        // Code 6 is reported through onExpired instead of as a load failure. All other codes are
        // converted with Utils2.toAdError and passed to onLoadFailed.
        if (code == 6) {
            (loader as PlayerCommands).onExpired()
            return
        }

        val error = Utils2.toAdError(iabError)
        (loader as PlayerCommands).onLoadFailed(error)
    }

    /**
     * The error is always logged. It is delivered to listeners only when the dispatcher has a
     * handler, otherwise it is dropped.
     */
    fun onAudioSinkError(exception: Exception) {
        MediaLog.error("MediaCodecAudioRenderer", "Audio sink error", exception)
        val dispatcher = (target as StateTask).eventDispatcher
        val handler = dispatcher.handler
        // The event runs on the dispatcher's handler thread rather than on the thread that
        // reported the error.
        handler?.post(EventRunnable(dispatcher, exception, 1))
    }

    override fun t(mraidView: MraidView?, s: String?, clickCallback: ClickCallback?) {
        r_2.a("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", s)
        val holder = target as m_2
        val eventHandler = holder.f
        if (eventHandler != null) {
            eventHandler.h(holder, s, clickCallback)
        }
    }

    /**
     * Logs the same text as t, but calls r on the event handler where t calls h.
     */
    override fun u(mraidView: MraidView?, s: String?, clickCallback: ClickCallback?) {
        r_2.a("MraidInterstitial", "ViewListener - onCalendarEvent (%s)", s)
        val holder = target as m_2
        val eventHandler = holder.f
        if (eventHandler != null) {
            eventHandler.r(holder, s, clickCallback)
        }
    }

}
