// Stand-in for BidMachine rendering members under the names RenderingCacheLoader reads: the ad cache params' phases, the
// element's name, content and urls (none in the stand-in), its style's background (AdElementConfig types its style as the
// app's logging.Logger2, which has none) and the media cache for a context (caches nothing).
@file:JvmName("RenderingCacheNames")

package ads.core

import adparams.AdBackground
import adparams.AdCacheParams
import adparams.AdElementConfig
import adparams.AdPhaseParams
import android.content.Context
import java.util.LinkedList
import logging.Logger2
import media.MediaCache

val AdCacheParams.commonPhase: AdPhaseParams?
    get() = configParams

val AdCacheParams.phases: LinkedList<AdPhaseParams>
    get() = adPhaseParamsQueue

val AdElementConfig.name: String
    get() = key

/** The element's content holder ([value] is the content). */
class ElementContent(@JvmField val value: Any?)

val AdElementConfig.content: ElementContent?
    get() = null

val AdElementConfig.primaryUrl: String?
    get() = null

val AdElementConfig.secondaryUrl: String?
    get() = null

val Logger2?.background: AdBackground?
    get() = null

private val mediaCache = MediaCache()

fun obtainMediaCache(context: Context): MediaCache = mediaCache
