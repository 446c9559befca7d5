/*
 * Turns a rendering configuration found in mediation params into ad cache parameters, then reports
 * cache statistics for the media those parameters reference. getCacheParams first builds
 * AdCacheParams through toAdCacheParams, which uses toWatermarkParams and toAdPhaseParams, and
 * toAdPhaseParams in turn uses toEventParams. buildCacheParams then walks collectResources,
 * describePhase, describeElements and resolveAssets to gather one stats map per cached asset.
 * Asset lookups run concurrently on a lazily created IO scope shared by all calls. Any failure
 * yields an empty map rather than an exception, unless the calling coroutine was cancelled.
 */
package ads.core

import adparams.AdAnimationType
import adparams.AdCacheParams
import adparams.AdCacheType
import adparams.AdElementConfig
import adparams.AdEventType
import adparams.AdMethodParams
import adparams.AdOrientation
import adparams.AdPhaseParams
import adparams.ImageContent
import adparams.UrlListContent
import adparams.WatermarkPosition

import common.DispatcherProvider
import common.WatermarkParams
import common.isUrl
import common.parseColor
import common.putAllNotNull

import converters.toAdBackground
import converters.toAdElementConfig
import converters.toAnimations

import events.EventParams

import io.bidmachine.LocationAndPrivacyProvider
import io.bidmachine.protobuf.rendering.Rendering
import io.bidmachine.protobuf.rendering.WatermarkAlgorithm
import io.bidmachine.protobuf.rendering.WatermarkConfiguration
import io.bidmachine.protobuf.rendering.WatermarkLocation
import io.bidmachine.protobuf.rendering.WatermarkPayloadType
import io.bidmachine.toTaskParams

import logging.Logger

import media.MediaAsset
import media.MediaCache

import mediation.MediationParams

import viewability.toViewabilityTrackerParams

import visibility.VisibilityParams

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

import java.util.EnumMap
import java.util.LinkedList
import java.util.UUID

/** Opaque black, used when a configured color can't be parsed. */
private const val DEFAULT_COLOR = -16777216

/**
 * A null request is allowed. In that case no media cache is consulted and the result never
 * contains resources.
 */
class RenderingCacheLoader(private val request: LocationAndPrivacyProvider?) : CacheParamsProvider<MediationParams> {
    private val ioDispatcher: CoroutineDispatcher = DispatcherProvider.io

    /**
     * Created on first use and kept for the loader's lifetime. Because of the SupervisorJob, a
     * failed lookup does not cancel the scope, so later calls can still launch lookups in it.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + ioDispatcher) }

    override suspend fun getCacheParams(params: MediationParams): Map<String, Any> {
        return try {
            // Returns early when no Rendering object is present. toAdCacheParams repeats this
            // check and also rejects the default instance.
            if (params.getObject("rendering_configuration", null) as? Rendering == null) {
                emptyMap()
            } else {
                val adCacheParams = toAdCacheParams(params)
                if (adCacheParams == null) emptyMap() else buildCacheParams(adCacheParams)
            }
        } catch (e: Exception) {
            // ensureActive rethrows if the caller was cancelled, so cancellation is not swallowed
            // as an empty result. Any other exception becomes an empty map.
            currentCoroutineContext().ensureActive()
            emptyMap()
        }
    }

    private fun toAdCacheParams(unifiedMediationParams: MediationParams): AdCacheParams? {
        val rendering = unifiedMediationParams.getObject("rendering_configuration", null)
        // A default-instance Rendering carries no configuration and is treated the same as a
        // missing one.
        if (rendering !is Rendering || rendering == Rendering.getDefaultInstance()) {
            return null
        }
        val visibilityParams = VisibilityParams.DEFAULT
        val watermark = toWatermarkParams(unifiedMediationParams, rendering.watermarkConfiguration)
        val trackerParams = toViewabilityTrackerParams(rendering.viewabilityConfiguration)
        // Without viewability tracker params the whole conversion is abandoned, so getCacheParams
        // returns an empty map.
        if (trackerParams == null) {
            Logger.warning { "Viewability configuration is not set" }
            return null
        }
        // The same generator is shared by every phase and element. Each invocation yields a fresh
        // random id.
        val viewIdGenerator = { UUID.randomUUID().toString() }
        val phases = LinkedList<AdPhaseParams>()
        val customParams = HashMap<String, String>()
        // Only portrait and landscape produce a value. System, invalid, unrecognized and unknown
        // values all leave the orientation null.
        val orientation = when (val screenOrientation = rendering.orientation) {
            null -> null
            Rendering.Orientation.ORIENTATION_PORTRAIT -> AdOrientation.Portrait
            Rendering.Orientation.ORIENTATION_LANDSCAPE -> AdOrientation.Landscape
            Rendering.Orientation.ORIENTATION_SYSTEM -> null
            Rendering.Orientation.ORIENTATION_INVALID, Rendering.Orientation.UNRECOGNIZED -> {
                Logger.debug { "Invalid orientation: $screenOrientation" }
                null
            }
            else -> {
                Logger.warning { "Unknown orientation: $screenOrientation" }
                null
            }
        }
        val background = toAdBackground(rendering.background)
        putAllNotNull(customParams, rendering.customParamsMap)
        // A null result here falls back to FullLoad when AdCacheParams is built.
        val cacheType = when (val type = rendering.cacheType) {
            null -> null
            Rendering.CacheType.CACHE_TYPE_FULL_LOAD -> AdCacheType.FullLoad
            Rendering.CacheType.CACHE_TYPE_PARTIAL_LOAD -> AdCacheType.PartialLoad
            Rendering.CacheType.CACHE_TYPE_STREAM_LOAD -> AdCacheType.StreamLoad
            Rendering.CacheType.CACHE_TYPE_INVALID, Rendering.CacheType.UNRECOGNIZED -> {
                Logger.debug { "Invalid cache type: $type" }
                null
            }
            else -> {
                Logger.warning { "Unknown cache type: $type" }
                null
            }
        }
        // Phases are copied before sorting, and sortBy keeps the original order for equal
        // sequences. For example, sequences [2, -1, 0] become [-1, 0, 2]: -1 becomes the common
        // phase and the phase list is [0, 2].
        val sortedPhases = rendering.phasesList.toMutableList()
        sortedPhases.sortBy { it.sequence }
        // The phase with sequence -1 applies to the whole ad rather than to a single step.
        var commonPhase: AdPhaseParams? = null
        for (phase in sortedPhases) {
            // Phases that convert to null, such as default instances, are skipped entirely.
            val phaseParams = toAdPhaseParams(phase, viewIdGenerator) ?: continue
            // If several phases use sequence -1, the last one in sorted order replaces the earlier
            // ones.
            if (phase.sequence == -1) {
                commonPhase = phaseParams
            } else {
                phases.add(phaseParams)
            }
        }
        return AdCacheParams(
            cacheType ?: AdCacheType.FullLoad,
            phases,
            trackerParams,
            visibilityParams,
            commonPhase,
            orientation,
            background,
            watermark,
            customParams
        )
    }

    private fun toWatermarkParams(
        unifiedMediationParams: MediationParams,
        configuration: WatermarkConfiguration?
    ): WatermarkParams? {
        if (configuration == null) {
            return null
        }
        // Only the default algorithm yields a watermark. Any other algorithm means no watermark at
        // all.
        if (configuration.algorithm != WatermarkAlgorithm.WATERMARK_ALGORITHM_DEFAULT) {
            return null
        }
        // The BID_ID payload type reads bidId, and every other payload type reads creativeId. A
        // missing value becomes an empty string rather than dropping the watermark.
        val payload = when (configuration.payloadType) {
            WatermarkPayloadType.WATERMARK_PAYLOAD_TYPE_BID_ID -> unifiedMediationParams.getString("bidId")
            else -> unifiedMediationParams.getString("creativeId")
        } ?: ""
        // A color that cannot be parsed falls back to opaque black.
        val color = parseColor(configuration.baseColorRgb) ?: DEFAULT_COLOR
        // Bottom-left is not listed and is reached through the else branch, together with any
        // unlisted location.
        val position = when (configuration.location) {
            WatermarkLocation.WATERMARK_LOCATION_TOP_LEFT -> WatermarkPosition.TOP_LEFT
            WatermarkLocation.WATERMARK_LOCATION_TOP_CENTER -> WatermarkPosition.TOP_CENTER
            WatermarkLocation.WATERMARK_LOCATION_TOP_RIGHT -> WatermarkPosition.TOP_RIGHT
            WatermarkLocation.WATERMARK_LOCATION_BOTTOM_CENTER -> WatermarkPosition.BOTTOM_CENTER
            WatermarkLocation.WATERMARK_LOCATION_BOTTOM_RIGHT -> WatermarkPosition.BOTTOM_RIGHT
            else -> WatermarkPosition.BOTTOM_LEFT
        }
        return WatermarkParams(payload, color, position)
    }

    private fun toAdPhaseParams(phase: Rendering.Phase?, viewIdGenerator: () -> String): AdPhaseParams? {
        // A missing or default-instance phase yields null, and toAdCacheParams skips it.
        if (phase == null || phase == Rendering.Phase.getDefaultInstance()) {
            return null
        }
        val sequence = phase.sequence
        val ads = ArrayList<AdElementConfig>()
        val controls = ArrayList<AdElementConfig>()
        val methods = ArrayList<AdMethodParams>()
        val events = HashMap<String, MutableMap<AdEventType, MutableList<Any>>>()
        val customParams = HashMap<String, String>()
        val animations = EnumMap<AdAnimationType, Any>(AdAnimationType::class.java)
        val stateGroups = ArrayList<String>()
        val background = toAdBackground(phase.background)
        putAllNotNull(animations, toAnimations(phase.animationsList).toMutableMap())
        stateGroups.addAll(phase.stateGroupsList.toMutableList())
        putAllNotNull(customParams, phase.customParamsMap)
        // The phase background color also falls back to opaque black when parsing fails.
        val backgroundColor = parseColor(phase.backgroundColor) ?: DEFAULT_COLOR
        // Elements whose conversion returns null are dropped. The same applies to controls below,
        // so both lists hold only converted elements.
        for (component in phase.adsList) {
            val adElementParams = toAdElementConfig(component, viewIdGenerator)
            if (adElementParams != null) {
                ads.add(adElementParams)
            }
        }
        for (component in phase.controlsList) {
            val adElementParams = toAdElementConfig(component, viewIdGenerator) ?: continue
            controls.add(adElementParams)
        }
        // Events are grouped by source and then by type, and their tasks are appended. Events
        // without tasks are skipped, so no empty groups are created. For example, two OnClick
        // events from the same source with tasks [a] and [b] give events[source][OnClick] = [a,
        // b].
        for (event in phase.eventsList) {
            val eventParams = toEventParams(event) ?: continue
            val tasks = eventParams.tasks
            if (tasks.isNotEmpty()) {
                val tasksByType = events.getOrPut(eventParams.source) { EnumMap(AdEventType::class.java) }
                tasksByType.getOrPut(eventParams.type) { ArrayList() }.addAll(tasks)
            }
        }
        for (methodComponent in phase.methodsList) {
            // Only the method name is carried over from each method component.
            methods.add(AdMethodParams(methodComponent.name))
        }
        return AdPhaseParams(
            sequence,
            background,
            backgroundColor,
            ads,
            controls,
            methods,
            events,
            customParams,
            animations,
            stateGroups
        )
    }

    /**
     * Maps the protobuf event name onto AdEventType. Names that are missing, unknown or not listed
     * produce null, so toAdPhaseParams drops that event.
     */
    private fun toEventParams(event: Rendering.Phase.Event?): EventParams? {
        if (event == null || event == Rendering.Phase.Event.getDefaultInstance()) {
            return null
        }
        val name = event.name
        val type = when (name) {
            null -> null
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
                Logger.warning { "Unsupported event name: $name" }
                null
            }
        }
        // The source is passed through unchanged, and the tasks are converted by toTaskParams.
        return if (type != null) {
            EventParams(type, event.source, toTaskParams(event.tasksList))
        } else {
            null
        }
    }

    /**
     * Produces one map per cached asset, tagged with the element's name and the phase sequence;
     * the common phase is tagged -1. An element with no cached assets contributes nothing.
     */
    private suspend fun describeElements(
        elements: ArrayList<AdElementConfig>,
        phase: Int,
        cache: MediaCache
    ): List<Map<String, Any?>> {
        // The ping and download times are reported in whole milliseconds, so fractions are
        // truncated.
        val result = ArrayList<Map<String, Any?>>()
        for (element in elements) {
            val assets = resolveAssets(element, cache)
            result.addAll(assets.map { asset ->
                mapOf(
                    "view" to element.name,
                    "phase" to phase,
                    "cache" to mapOf(
                        "size" to asset.size,
                        "mime" to asset.mimeType,
                        "asset_usage_frequency" to asset.usageFrequency,
                        "created_at" to asset.createdAt.time,
                        "last_used_at" to asset.lastUsedAt.time,
                        "ping" to asset.ping.inWholeMilliseconds,
                        "download_time" to asset.downloadTime.inWholeMilliseconds
                    )
                )
            })
        }
        return result
    }

    /**
     * Collects candidate URLs from four places: the element's URL-list content, its primary and
     * secondary URLs when isUrl accepts them, and its background image's URL list. Using a set
     * means a URL repeated within one element is looked up only once.
     */
    private suspend fun resolveAssets(element: AdElementConfig, cache: MediaCache): List<MediaAsset> {
        val urls = buildSet {
            val content = element.content
            if (content != null) {
                val urlList = content.value as? UrlListContent
                if (urlList != null) {
                    addAll(urlList.urls)
                }
            }
            val primaryUrl = element.primaryUrl
            if (primaryUrl != null && isUrl(primaryUrl)) {
                add(primaryUrl)
            }
            val secondaryUrl = element.secondaryUrl
            if (secondaryUrl != null && isUrl(secondaryUrl)) {
                add(secondaryUrl)
            }
            val background = element.style.background
            if (background != null) {
                val backgroundContent = background.content
                if (backgroundContent != null) {
                    val imageContent = backgroundContent as? ImageContent
                    if (imageContent != null) {
                        val urlList = imageContent.image.source.value as? UrlListContent
                        if (urlList != null) {
                            addAll(urlList.urls)
                        }
                    }
                }
            }
        }
        // Every lookup is started before any is awaited, so they run concurrently in the shared IO
        // scope. If any lookup throws, awaitAll rethrows, and getCacheParams turns that into an
        // empty map.
        val lookups = urls.map { url -> scope.async { cache.getAsset(url) } }
        // Results keep the set's insertion order. URLs that the cache has no asset for are
        // dropped.
        return lookups.awaitAll().filterNotNull()
    }

    /**
     * Output order is the common phase first, then the other phases in ascending sequence order as
     * sorted in toAdCacheParams.
     */
    private suspend fun collectResources(adCacheParams: AdCacheParams, cache: MediaCache): List<Map<String, Any?>> {
        return buildList {
            val commonPhase = adCacheParams.commonPhase
            if (commonPhase != null) {
                addAll(describePhase(commonPhase, cache))
            }
            val phaseResources = ArrayList<Map<String, Any?>>()
            for (phase in adCacheParams.phases) {
                phaseResources.addAll(describePhase(phase, cache))
            }
            addAll(phaseResources)
        }
    }

    /**
     * When request is null, or when no cached assets are found, the returned map is empty. The
     * adaptive_resources_cache key is present only with at least one entry.
     */
    private suspend fun buildCacheParams(adCacheParams: AdCacheParams): Map<String, Any> {
        val provider = request
        val resources = if (provider == null) {
            null
        } else {
            // The media cache is obtained from the provider's context once per call and shared by
            // every lookup in that call.
            collectResources(adCacheParams, obtainMediaCache(provider.context))
        }
        return buildMap {
            if (resources != null && resources.isNotEmpty()) {
                put("adaptive_resources_cache", resources)
            }
        }
    }

    /**
     * Ads are described before controls, and both are tagged with this phase's sequence.
     */
    private suspend fun describePhase(phase: AdPhaseParams, cache: MediaCache): List<Map<String, Any?>> {
        return buildList {
            addAll(describeElements(phase.ads, phase.sequence, cache))
            addAll(describeElements(phase.controls, phase.sequence, cache))
        }
    }
}
