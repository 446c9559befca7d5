// Stand-in for BidMachine rendering's protobuf-to-params converters under the renamed app.rendering.RenderingConverter:
// the same conversions as converters.* (the stand-in Rendering message carries no background, animation or component data).
package app.rendering

import adparams.AdAnimationType
import adparams.AdBackground
import adparams.AdElementConfig
import app.bridge.ComponentResolver
import io.bidmachine.protobuf.rendering.Rendering

object RenderingConverter {
    @JvmStatic
    fun toBackground(background: Rendering.Background?): AdBackground? = converters.toAdBackground(background)

    @JvmStatic
    fun toAnimations(animations: List<Rendering.Phase.Animation>?): Map<AdAnimationType, Any> = converters.toAnimations(animations)

    @JvmStatic
    fun toElementParams(component: Rendering.Phase.ViewComponent?, resolver: ComponentResolver): AdElementConfig? =
        converters.toAdElementConfig(component) { "" }
}
