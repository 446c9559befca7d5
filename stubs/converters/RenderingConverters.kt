// Stand-in for BidMachine rendering's protobuf-to-params converters (renamed converters.*, not served): the stand-in
// Rendering message carries no background, animation or component data, so each converts to nothing.
@file:JvmName("RenderingConverters")

package converters

import adparams.AdAnimationType
import adparams.AdBackground
import adparams.AdElementConfig
import io.bidmachine.protobuf.rendering.Rendering

fun toAdBackground(background: Rendering.Background?): AdBackground? = null

fun toAnimations(animations: List<Rendering.Phase.Animation>?): Map<AdAnimationType, Any> = emptyMap()

fun toAdElementConfig(component: Rendering.Phase.ViewComponent?, viewIdGenerator: () -> String): AdElementConfig? = null
