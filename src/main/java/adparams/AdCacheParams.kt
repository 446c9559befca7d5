/*
 * Holds every parameter needed to cache one ad: its cache type, a queue of phase parameters,
 * viewability and visibility settings, optional config, orientation, background and holder values,
 * and a map of custom strings. Nothing is validated or copied, and the queue and map are kept by
 * reference, so later changes made by the caller through those objects show up here.
 */
package adparams

import app.media.util.TaggedHolder
import viewability.ViewabilityTrackerParams
import visibility.VisibilityParams
import java.util.LinkedList

class AdCacheParams(
    val cacheType: AdCacheType,
    adPhaseParamsQueue: LinkedList<AdPhaseParams>,
    viewabilityTrackerParams: ViewabilityTrackerParams,
    visibilityParams: VisibilityParams,
    configParams: AdPhaseParams?,
    timing: AdOrientation?,
    statesParams: AdBackground?,
    renderParams: TaggedHolder?,
    customParams: HashMap<String, String>
) {

    val adPhaseParamsQueue: LinkedList<AdPhaseParams>
    val viewabilityTrackerParams: ViewabilityTrackerParams
    val visibilityParams: VisibilityParams
    val configParams: AdPhaseParams?
    val timing: AdOrientation?
    val statesParams: AdBackground?
    val renderParams: TaggedHolder?
    val customParams: HashMap<String, String>

    /**
     * Only cacheType is a constructor property; each other argument is assigned to the field of
     * the same name here.
     */
    init {
        this.adPhaseParamsQueue = adPhaseParamsQueue
        this.viewabilityTrackerParams = viewabilityTrackerParams
        this.visibilityParams = visibilityParams
        this.configParams = configParams
        this.timing = timing
        this.statesParams = statesParams
        this.renderParams = renderParams
        this.customParams = customParams
    }
}
