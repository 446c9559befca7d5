/*
 * Runs a list of ad units through a waterfall one at a time, each after an optional delay, then
 * reports the outcome to a refresh endpoint. run() starts a pass only once, guarded by the atomic
 * flag. It tracks a start event and calls loadNextAdUnit, which polls pendingUnits and hands each
 * unit to the scheduler as a task that wraps this loader. Per-unit outcomes build up in
 * resultUnits through addAdUnitResult. When the queue empties or scheduling fails, finishWaterfall
 * tracks a finish event, updates the shared requester state in sessionHolder, and posts a
 * Waterfall.Result built from resultUnits and matching cached responses.
 */
package waterfall

import android.content.Context
import android.text.TextUtils
import androidx.media3.exoplayer.upstream.experimental.a_2
import com.explorestack.protobuf.StringValue
import com.explorestack.protobuf.Struct
import com.explorestack.protobuf.Value
import common.AdError2
import util.Logger2
import app.dispatch.MultiRunnable
import events.EventTracker
import io.bidmachine.AdsFormat
import io.bidmachine.ExtraParamsManager
import io.bidmachine.TrackEventType
import io.bidmachine.protobuf.AdExtension
import io.bidmachine.protobuf.Waterfall
import java.util.LinkedList
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import model.ComparableHolder
import app.media.util.AdRequestParams
import proto.ResultUtils
import tracking.TrackingObject
import util.LogUtils
import util.UrlUtils

class DynamicWaterfallLoader(
    context: Context,
    val request: AdRequestParams,
    val format: AdsFormat,
    val comparableHolder: ComparableHolder,
    val adUnitHelper: AdUnitHelper,
    val cache: WaterfallCache,
    val trackingConfig: AdListenerHolder,
    val scheduler: Scheduler,
    val waterfallId: String?,
    units: LinkedList<Waterfall.Configuration.AdUnit>,
    val index: Int,
    val sessionHolder: SessionHolder
) : Runnable {
    val logger = Logger2("GAMDynamicWaterfallLoader")
    /**
     * Only the application context is kept, so the caller's context is not retained while units
     * wait on the scheduler.
     */
    val context: Context = context.applicationContext
    /**
     * The units are copied into a thread-safe queue and loadNextAdUnit takes them from its head,
     * so units run in list order and each is taken at most once.
     */
    val pendingUnits = ConcurrentLinkedQueue<Waterfall.Configuration.AdUnit>(units)
    /**
     * Results are kept in the order addAdUnitResult is called, and finishWaterfall sends them in
     * that order without filtering.
     */
    val resultUnits = ConcurrentLinkedQueue<Waterfall.Result.AdUnit>()
    /**
     * Only a false-to-true change in run() starts a pass; finishWaterfall sets it back to false.
     */
    val running = AtomicBoolean(false)

    /**
     * Builds one unit's result: status and price always, ad unit id and server params when
     * non-null, estimated price and a non-empty ad response from adResultInfo, and code and
     * description from adError. Either argument may be null; for example, a failed unit with only
     * an error gets status, price and error.
     */
    fun addAdUnitResult(
        adUnit: Waterfall.Configuration.AdUnit,
        status: Waterfall.Result.AdUnit.Status,
        adResultInfo: AdResultInfo?,
        adError: AdError2?
    ) {
        val adUnitBuilder = Waterfall.Result.AdUnit.newBuilder()
            .setStatus(status)
            .setPrice(adUnit.price)
        if (adUnit.adUnitId != null) {
            adUnitBuilder.adUnitId = adUnit.adUnitId
        }
        val serverParams = adUnit.serverParams
        if (serverParams != null) {
            adUnitBuilder.setServerParams(serverParams)
        }
        adResultInfo?.let {
            it.estimatedPrice?.let { price ->
                adUnitBuilder.estimatedPrice = price
            }
            // TextUtils.isEmpty treats both null and "" as empty, so no empty response wrapper is
            // ever added.
            if (!TextUtils.isEmpty(it.adResponse)) {
                adUnitBuilder.adResponse = StringValue.newBuilder()
                    .setValue(it.adResponse)
                    .build()
            }
        }
        adError?.let {
            adUnitBuilder.setError(
                Waterfall.Result.AdUnit.Error.newBuilder()
                    .setCode(it.code)
                    .setDescription(it.description)
            )
        }
        resultUnits.add(adUnitBuilder.build())
    }

    /**
     * Schedules the next pending unit with a delay of its sleepTimeBefore (0 if absent) plus
     * extraDelay (0 if null); for example, a sleep of 500 and an extraDelay of 200 give 700. An
     * empty queue ends the waterfall at once.
     */
    fun loadNextAdUnit(extraDelay: Long?) {
        if (pendingUnits.isEmpty()) {
            finishWaterfall()
            return
        }
        // poll can still return null if another thread drained the queue after the isEmpty check;
        // the recursive call then sees an empty queue and finishes.
        val latestUnit = pendingUnits.poll()
        // if latest unit is null - check next one
        if (latestUnit == null) {
            loadNextAdUnit(extraDelay)
            return
        }
        val delay = (if (latestUnit.hasSleepTimeBefore()) {
            latestUnit.sleepTimeBefore.value
        } else {
            0
        }) + (extraDelay ?: 0)

        LogUtils.post(logger, a_2(this@DynamicWaterfallLoader, delay, 3))
        // If the scheduler refuses the task, the remaining units stay unloaded and the waterfall
        // finishes with the results gathered so far.
        if (!scheduler.schedule(MultiRunnable(this@DynamicWaterfallLoader, latestUnit, 23), delay)) {
            finishWaterfall()
        }
    }

    /**
     * Ends the current pass. The requester's loading flag is cleared before reporting, and
     * failedLoadCount grows only when sessionHolder reports that nothing was loaded.
     */
    fun finishWaterfall() {
        LogUtils.post(logger, CacheStore(this@DynamicWaterfallLoader, 1))
        trackEvent(TrackEventType.WaterfallLoadFinish, null, null, null)
        running.set(false)
        // hand the collected results to the requester, which reports them to the refresh url
        val resultAdUnits = resultUnits
        sessionHolder.requester.loading.set(false)
        if (!sessionHolder.loaded.get()) {
            sessionHolder.requester.failedLoadCount.incrementAndGet()
        }
        val requester = sessionHolder.requester
        LogUtils.post(requester.logger, RequesterTask(requester, 2))
        // The result is sent only when refreshUrl is non-empty and passes UrlUtils.isValidUrl;
        // otherwise onRequestFailed is called and no result is reported.
        if (!TextUtils.isEmpty(requester.refreshUrl) && UrlUtils.isValidUrl(requester.refreshUrl)) {
            val resultBuilder = Waterfall.Result.newBuilder()
                .setFormat(StringValue.newBuilder().setValue(requester.format.remoteName).build())
                .addAllAdUnitResults(resultAdUnits)
            val requesterWaterfallId = requester.waterfallId
            if (requesterWaterfallId != null) {
                resultBuilder.setWaterfallId(requesterWaterfallId)
            }
            val requesterCache = requester.cache
            val requesterFormat = requester.format
            var cachedUnits: ArrayList<Waterfall.Result.CachedAdUnit>? = null
            // The cache's lock is held while cachedResponses is read, and only responses whose
            // format equals the requester's are copied, each marked with its frozen state from
            // isFrozen.
            synchronized(requesterCache.lock) {
                if (!requesterCache.cachedResponses.isEmpty()) {
                    val units = ArrayList<Waterfall.Result.CachedAdUnit>()
                    // This list exists as soon as the cache is non-empty, so it can stay empty
                    // when no response matches the format; the check after the lock skips adding
                    // it in that case.
                    cachedUnits = units
                    for (response in requesterCache.cachedResponses) {
                        if (response.format != requesterFormat) {
                            continue
                        }
                        val cachedAdUnit = response.adUnit
                        val cachedBuilder = Waterfall.Result.CachedAdUnit.newBuilder()
                            .setPrice(cachedAdUnit.price)
                            .setFrozen(requesterCache.isFrozen(response))
                        if (cachedAdUnit.adUnitId != null) {
                            cachedBuilder.setAdUnitId(cachedAdUnit.adUnitId)
                        }
                        val serverParams = cachedAdUnit.serverParams
                        if (serverParams != null) {
                            cachedBuilder.setServerParams(serverParams)
                        }
                        val resultInfo = response.resultInfo
                        if (resultInfo != null) {
                            val estimatedPrice = resultInfo.estimatedPrice
                            if (estimatedPrice != null) {
                                cachedBuilder.setEstimatedPrice(estimatedPrice)
                            }
                            val adResponse = resultInfo.adResponse
                            if (!TextUtils.isEmpty(adResponse)) {
                                cachedBuilder.setAdResponse(StringValue.newBuilder().setValue(adResponse).build())
                            }
                        }
                        units.add(cachedBuilder.build())
                    }
                }
            }
            val collectedUnits = cachedUnits
            if (collectedUnits != null && collectedUnits.isNotEmpty()) {
                resultBuilder.addAllCachedAdUnits(collectedUnits)
            }
            // Extra private parameters are attached only when ExtraParamsManager returns a struct
            // for the requester's context.
            val privateStruct = ExtraParamsManager.get().getPrivateStruct(requester.context)
            if (privateStruct != null) {
                resultBuilder.setExt(privateStruct)
            }
            val requesterServerParams = requester.serverParams
            if (requesterServerParams != null) {
                resultBuilder.setServerParams(requesterServerParams)
            }
            // One callback object handles both the response and the cancellation;
            // requester.requestTimeout is narrowed to Int for the request, which runs on
            // WaterfallRequester's shared executor.
            val callback = WaterfallResultCallback(requester)
            val resultRequest = WaterfallResultRequest(
                requester.refreshUrl,
                resultBuilder.build(),
                requester.requestTimeout.toInt()
            )
            resultRequest.setCallback(callback)
            resultRequest.setCancelCallback(callback)
            resultRequest.request(WaterfallRequester.requestExecutor)
        } else {
            requester.onRequestFailed("Request next waterfall failed (refreshUrl is null or empty or incorrect)")
        }
    }

    /**
     * Sends one tracking event with the request's placement, the unit's price when a unit is
     * given, and the holder's extras converted to a Struct. A non-empty waterfallId is added under
     * "gam_waterfall_id", and a new Struct is created when no holder supplied one. An event that
     * carries an error is sent only when that error's shouldTrack is true.
     */
    fun trackEvent(
        eventType: TrackEventType,
        adUnit: Waterfall.Configuration.AdUnit?,
        holder: AdResponseHolder?,
        adError: AdError2?
    ) {
        val placement: String? = request.placement
        val price = if (adUnit != null) adUnit.price else null
        var builder = if (holder != null) ResultUtils.toStructBuilder(holder.extras) else null
        val waterfallId = waterfallId
        if (!TextUtils.isEmpty(waterfallId)) {
            if (builder == null) {
                builder = Struct.newBuilder()
            }
            builder.putFields(
                "gam_waterfall_id",
                Value.newBuilder()
                    .setStringValue(waterfallId)
                    .build()
            )
        }
        val tracker: EventTracker = trackingConfig
        val trackingObject = TrackingObject(UUID.randomUUID())
        val adsType = format.adsType
        if (adError == null || adError.shouldTrack) {
            // The same timestamp is passed for both time arguments of sendEvent.
            val currentTimeMillis = System.currentTimeMillis()
            val struct = builder?.build()
            val actionValue = eventType.actionValue
            // fall back to the tracker's event configuration when the default send is not handled
            if (!EventTracker.sendEvent(
                    null, actionValue, false, currentTimeMillis, currentTimeMillis,
                    adsType, placement, price, struct, adError
                )
            ) {
                EventTracker.sendEvent(
                    tracker.eventConfiguration as AdExtension.EventConfiguration?, actionValue, false,
                    currentTimeMillis, currentTimeMillis, adsType, placement, price, struct, adError
                )
            }
        }
    }

    /**
     * Repeated or concurrent calls during a pass do nothing, so the start event and the first unit
     * load happen once for each pass.
     */
    override fun run() {
        if (running.compareAndSet(false, true)) {
            LogUtils.post(logger, CacheStore(this@DynamicWaterfallLoader, 0))
            trackEvent(TrackEventType.WaterfallLoadStart, null, null, null)
            loadNextAdUnit(null)
        }
    }
}
