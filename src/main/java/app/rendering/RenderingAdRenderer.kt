/*
 * Turns a rendering configuration found in the mediation parameters into an ad view and reports
 * the outcome to the load callback. loadAd reads a Rendering message and converts its watermark,
 * viewability tracker, orientation, background, cache type and ordered phases into one
 * AdCacheParams. It then builds an AdView from those params, attaches a listener wrapping the
 * callback, and stores the view in adView. destroy and applyWatermark act only on that stored
 * view, so both do nothing until a load has succeeded, and both do nothing again after destroy.
 */
package app.rendering

import android.content.Context
import android.graphics.Color
import mediation.AdRenderer
import mediation.BaseCallback
import mediation.LoadCallback
import mediation.MediationParams
import mediation.RequestParams
import adparams.AdAnimationType
import adparams.AdBackground
import adparams.AdCacheParams
import adparams.AdCacheType
import adparams.AdElementConfig
import adparams.AdEventType
import adparams.AdMethodParams
import adparams.AdOrientation
import adparams.AdPhaseParams
import adparams.WatermarkPosition
import app.ads2.BidRequestParams
import app.bridge.ComponentResolver
import app.bridge.TypedHolder2
import app.callbacks.ProbeCallback
import app.media.util.CacheParamsFormatter
import app.media.util.TaggedHolder
import app.player.PlayerCommands
import ads.image.ErrorCodeHolder
import ads.render.DefaultValues
import bidmachine.adapter.AdViewListener
import config.ResultUtils
import logging.Logger2
import visibility.VisibilityParams
import errors.AdError2
import com.google.android.material.internal.i0_2
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.RendererConfiguration
import io.bidmachine.l2_2
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm
import io.bidmachine.protobuf.rendering.WatermarkLocation
import io.bidmachine.protobuf.rendering.WatermarkPayloadType
import io.bidmachine.rendering.ad.view.AdView
import java.util.ArrayList
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedList

/**
 * Holds at most one AdView, the one from the latest successful loadAd, until destroy clears it.
 */
class RenderingAdRenderer : AdRenderer<LoadCallback, BidRequestParams>() {

    @JvmField
    var adView: AdView? = null

    /**
     * Builds all ad parameters inside one let chain whose result is null on any blocking problem.
     * Those problems are a missing or empty configuration and a tracker that cannot be resolved.
     * Every null ends in the same notFound failure at the bottom, so the caller cannot tell which
     * step rejected the configuration.
     */
    override fun loadAd(
        contextProvider: ContextProvider,
        callback: BaseCallback,
        params: RequestParams,
        mediationParams: MediationParams,
        adUnit: NetworkAdUnit
    ) {
        // Unchecked casts: a caller passing other callback or params types gets a
        // ClassCastException here. Passing them also smart-casts both values for the rest of the
        // method.
        callback as LoadCallback
        params as BidRequestParams
        // The view is built from the application context, not from an activity.
        val context: Context = contextProvider.applicationContext

        // A missing key or a value of another type yields null. Comparing by identity with the
        // default instance treats an unset, default message as absent, so it fails the load just
        // like a missing one.
        val adCacheParams: AdCacheParams? =
            (mediationParams.getObject("rendering_configuration", null) as? Rendering)
                ?.takeIf { it !== Rendering.getDefaultInstance() }
                ?.let { rendering ->
                    val visibilityParams: VisibilityParams = VisibilityParams.defaultParams.value
                    val watermarkConfiguration = rendering.watermarkConfiguration
                    // With no watermark configuration, the ad still loads, just without a
                    // watermark.
                    val watermark: TaggedHolder? = if (watermarkConfiguration != null) {
                        // Only the default algorithm produces a watermark. Any other algorithm
                        // value gives null and the load goes on without one.
                        when (watermarkConfiguration.algorithm) {
                            WatermarkAlgorithm.WATERMARK_ALGORITHM_DEFAULT -> {
                                // Only the BID_ID payload type uses "bidId". Every other value,
                                // unset included, uses "creativeId". A missing string becomes an
                                // empty payload rather than cancelling the watermark.
                                val payload = when (watermarkConfiguration.payloadType) {
                                    WatermarkPayloadType.WATERMARK_PAYLOAD_BID_ID -> mediationParams.getString("bidId")
                                    else -> mediationParams.getString("creativeId")
                                } ?: ""
                                // If the configured color cannot be parsed, the watermark falls
                                // back to black.
                                TaggedHolder(
                                    payload,
                                    CacheParamsFormatter.parseColor(watermarkConfiguration.baseColorRgb) ?: Color.BLACK,
                                    when (watermarkConfiguration.location) {
                                        // Six known locations map one to one. Any other value,
                                        // including invalid or unrecognized, falls back to
                                        // BOTTOM_LEFT.
                                        WatermarkLocation.WATERMARK_LOCATION_TOP_LEFT -> WatermarkPosition.TOP_LEFT
                                        WatermarkLocation.WATERMARK_LOCATION_TOP_CENTER -> WatermarkPosition.TOP_CENTER
                                        WatermarkLocation.WATERMARK_LOCATION_TOP_RIGHT -> WatermarkPosition.TOP_RIGHT
                                        WatermarkLocation.WATERMARK_LOCATION_BOTTOM_LEFT -> WatermarkPosition.BOTTOM_LEFT
                                        WatermarkLocation.WATERMARK_LOCATION_BOTTOM_CENTER -> WatermarkPosition.BOTTOM_CENTER
                                        WatermarkLocation.WATERMARK_LOCATION_BOTTOM_RIGHT -> WatermarkPosition.BOTTOM_RIGHT
                                        else -> WatermarkPosition.BOTTOM_LEFT
                                    }
                                )
                            }
                            else -> null
                        }
                    } else {
                        null
                    }

                    // The tracker is required. If it cannot be derived, an error is logged and the
                    // whole configuration becomes null, which fails the load.
                    val trackerType = ResultUtils.toTrackerParams(rendering.viewabilityConfiguration)
                    if (trackerType == null) {
                        Logger2.error(ErrorCodeHolder(4))
                        return@let null
                    }

                    // One resolver instance is shared by every ad and control element of every
                    // phase below.
                    val componentResolver = ComponentResolver(17)
                    // Collects the non-default phases in sorted order. The phase with sequence -1
                    // is kept apart in phaseParams.
                    val phases: LinkedList<AdPhaseParams> = LinkedList()

                    val renderingCustomParams = HashMap<String, String>()
                    // A null, SYSTEM, INVALID or unrecognized orientation all leave orientation
                    // null. The two error kinds differ only in log level: debug for invalid or
                    // unrecognized values, error for anything not matched.
                    val orientation: AdOrientation? = when (val o = rendering.orientation) {
                        null -> null
                        Rendering.Orientation.ORIENTATION_PORTRAIT -> AdOrientation.Portrait
                        Rendering.Orientation.ORIENTATION_LANDSCAPE -> AdOrientation.Landscape
                        Rendering.Orientation.ORIENTATION_SYSTEM -> null
                        Rendering.Orientation.ORIENTATION_INVALID, Rendering.Orientation.UNRECOGNIZED -> {
                            Logger2.debug(OrientationErrorMessage(o, 1))
                            null
                        }
                        else -> {
                            Logger2.error(OrientationErrorMessage(o, 0))
                            null
                        }
                    }
                    // The top-level background, converted separately from each phase's own
                    // background below.
                    val background: AdBackground? =
                        RenderingConverter.toBackground(rendering.background)
                    // Top-level custom parameters are copied into a fresh map so the message's map
                    // is not handed on.
                    CacheParamsFormatter.putAllEntries(
                        renderingCustomParams,
                        rendering.customParamsMap
                    )
                    // Same mapping pattern as orientation. A null result here is replaced with
                    // FullLoad further down.
                    val adCacheType: AdCacheType? =
                        when (val o = rendering.cacheType) {
                            null -> null
                            Rendering.CacheType.CACHE_TYPE_FULL_LOAD -> AdCacheType.FullLoad
                            Rendering.CacheType.CACHE_TYPE_PARTIAL_LOAD -> AdCacheType.PartialLoad
                            Rendering.CacheType.CACHE_TYPE_STREAM_LOAD -> AdCacheType.StreamLoad
                            Rendering.CacheType.CACHE_TYPE_INVALID, Rendering.CacheType.UNRECOGNIZED -> {
                                Logger2.debug(CacheTypeErrorMessage(o, 1))
                                null
                            }
                            else -> {
                                Logger2.error(CacheTypeErrorMessage(o, 0))
                                null
                            }
                        }
                    // Sorting happens on a copy, which leaves the message's own list untouched.
                    // The size check skips the sort for empty or single-phase lists.
                    val mappedPhases = rendering.phasesList.toMutableList()
                    if (mappedPhases.size > 1) {
                        mappedPhases.sortWith(i0_2(23))
                    }
                    // Ends as the last phase with sequence -1 in sorted order. If several phases
                    // have sequence -1, each overwrites the one before.
                    var phaseParams: AdPhaseParams? = null
                    for (p: Rendering.Phase? in mappedPhases) {
                        // Null entries and default-instance phases are skipped entirely. They add
                        // nothing to phases or to phaseParams.
                        if (p == null || p === Rendering.Phase.getDefaultInstance()) {
                            continue
                        }
                        val sequence = p.sequence
                        val adElementConfigs = ArrayList<AdElementConfig>()
                        val controlsList = ArrayList<AdElementConfig>()
                        val methods = ArrayList<AdMethodParams>()
                        val eventsMap = HashMap<String, MutableMap<AdEventType, MutableList<Any?>>>()
                        val customParams = HashMap<String, String>()
                        // Animations are keyed by AdAnimationType, so a type repeated by the
                        // converter keeps only its last value.
                        val animationsTypes = EnumMap<AdAnimationType, Any>(
                            AdAnimationType::class.java
                        )
                        val stateGroups = ArrayList<String>()
                        val phaseBackground =
                            RenderingConverter.toBackground(p.background)
                        CacheParamsFormatter.putAllEntries(
                            animationsTypes,
                            RenderingConverter.toAnimations(p.animationsList).toMutableMap()
                        )
                        // The state group names are copied in their original order.
                        val tmpStateGroups = p.stateGroupsList.toMutableList()
                        stateGroups.clear()
                        stateGroups.addAll(tmpStateGroups)
                        CacheParamsFormatter.putAllEntries(
                            customParams,
                            p.customParamsMap
                        )
                        // An unparsable or absent color string falls back to this fixed ARGB
                        // value.
                        val backgroundColor: Int =
                            CacheParamsFormatter.parseColor(p.backgroundColor) ?: -16777216
                        // Elements the converter returns null for are dropped without a log. The
                        // surviving ones keep their order from the message.
                        for (element in p.adsList) {
                            RenderingConverter.toElementParams(
                                element,
                                componentResolver
                            )?.let { elementConfig ->
                                adElementConfigs.add(elementConfig)
                            }
                        }
                        // Controls go through the same converter and resolver as ad elements but
                        // are kept in a separate list.
                        for (element in p.controlsList) {
                            RenderingConverter.toElementParams(
                                element,
                                componentResolver
                            )?.let { controlsList.add(it) }
                        }
                        // Null and default-instance events are skipped. Events with an unknown
                        // name are logged at error level and dropped.
                        for (event: Rendering.Phase.Event? in p.eventsList) {
                            val eventParams =
                                if (event != null && event !== Rendering.Phase.Event.getDefaultInstance()) {
                                    val type: AdEventType? = event.name?.let { name ->
                                        when (name) {
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_IMPRESSION -> AdEventType.OnImpression
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_BILLABLE_IMPRESSION -> AdEventType.OnBillableImpression
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK -> AdEventType.OnClick
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_PROGRESS -> AdEventType.OnProgress
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_NAVIGATE -> AdEventType.OnNavigate
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_MUTE -> AdEventType.OnMute
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_UNMUTE -> AdEventType.OnUnMute
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_PAUSE -> AdEventType.OnPause
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_RESUME -> AdEventType.OnResume
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_SKIP -> AdEventType.OnSkip
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLOSE -> AdEventType.OnClose
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_START -> AdEventType.OnStart
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_FIRST_QUARTILE -> AdEventType.OnFirstQuartile
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_MIDPOINT -> AdEventType.OnMidpoint
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_THIRD_QUARTILE -> AdEventType.OnThirdQuartile
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_COMPLETE -> AdEventType.OnComplete
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_USE_CUSTOM_CLOSE -> AdEventType.OnUseCustomClose
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_SCHEDULED -> AdEventType.OnScheduled
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_EXPAND -> AdEventType.OnExpand
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_COLLAPSE -> AdEventType.OnCollapse
                                            Rendering.Phase.Event.EventName.EVENT_NAME_ON_CLICK_RESOLVED -> AdEventType.OnClickResolved
                                            else -> {
                                                Logger2.error(
                                                    ProbeCallback(name, 15)
                                                )
                                                null
                                            }
                                        }
                                    }
                                    // Packs the event type, its source and its converted task list
                                    // into one holder, read back below as first, second and third.
                                    if (type != null) {
                                        TypedHolder2(
                                            type,
                                            event.source,
                                            l2_2.f(event.tasksList)
                                        )
                                    } else {
                                        null
                                    }
                                } else {
                                    null
                                }
                            // Events are grouped by source and then by type, and tasks are
                            // appended, so repeated events merge. For example, two OnClick events
                            // from source "a" with 2 and 1 tasks leave eventsMap["a"][OnClick]
                            // holding all 3 tasks in order. An event with no tasks creates no map
                            // entry at all.
                            if (eventParams != null) {
                                @Suppress("UNCHECKED_CAST")
                                val tasks = eventParams.third as List<Any?>
                                if (!tasks.isEmpty()) {
                                    val map = eventsMap.getOrPut(eventParams.second as String) {
                                        EnumMap<AdEventType, MutableList<Any?>>(
                                            AdEventType::class.java
                                        )
                                    }
                                    map.getOrPut(eventParams.first as AdEventType) { ArrayList() }.addAll(tasks)
                                }
                            }
                        }
                        // Only each method's name is carried over into AdMethodParams.
                        for (method in p.methodsList) {
                            methods.add(
                                AdMethodParams(
                                    method.name
                                )
                            )
                        }
                        // Every field here comes from this phase only. The phase background and
                        // color do not fall back to the top-level background.
                        val phase = AdPhaseParams(
                            sequence,
                            phaseBackground,
                            backgroundColor,
                            adElementConfigs,
                            controlsList,
                            methods,
                            eventsMap,
                            customParams,
                            animationsTypes,
                            stateGroups,
                        )

                        // A phase with sequence -1 is the default phase
                        if (p.sequence == -1) {
                            phaseParams = phase
                        } else {
                            phases.add(phase)
                        }
                    }

                    // Fills in FullLoad whenever the configuration gave no usable cache type.
                    val resolvedCacheType: AdCacheType
                    if (adCacheType == null) {
                        // value is intentionally unused
                        DefaultValues.value
                        resolvedCacheType = AdCacheType.FullLoad
                    } else {
                        resolvedCacheType = adCacheType
                    }

                    // The phases list never contains the sequence -1 phase. That phase is passed
                    // separately and is null when none was present.
                    AdCacheParams(
                        resolvedCacheType,
                        phases,
                        trackerType,
                        visibilityParams ?: VisibilityParams.defaultParams.value,
                        phaseParams,
                        orientation,
                        background,
                        watermark,
                        renderingCustomParams
                    )
                }

        // Reports every failure from the chain above as the same not-found error for
        // "rendering_configuration". The callback must also be a PlayerCommands, or this cast
        // throws.
        if (adCacheParams == null) {
            (callback as PlayerCommands).onLoadFailed(
                AdError2.notFound("rendering_configuration")
            )
            return
        }
        // The view is built only after the parameters are fully resolved. A failed configuration
        // therefore never creates a view.
        val view = AdView(context, adCacheParams)
        // The listener is attached before the view is stored and before h() is called on it.
        view.setAdViewListener(AdViewListener(callback, 1))
        adView = view
        view.h()
    }

    /**
     * Calls g() on the stored view, if there is one, and then drops the reference. Calling destroy
     * before any load or a second time only sets the field to null again.
     */
    override fun destroy() {
        adView?.g()
        adView = null
    }

    /**
     * Returns without effect when no view is stored, the configuration is null, or it gives no
     * drawable for the view's context. Otherwise the drawable is set on the current view.
     */
    override fun applyWatermark(rendererConfiguration: RendererConfiguration?) {
        val adView = adView ?: return
        val drawable = rendererConfiguration?.getWatermarkDrawable(adView.context) ?: return
        adView.setWatermark(drawable)
    }

}
