// Stand-in for BidMachine rendering's colour-animation engine (renamed GradientRender): only held here.
package coloring

open class GradientRender(
    @JvmField val context: Any?,
    @JvmField val cache: Any?,
    @JvmField val colorSpec: Any?,
    @JvmField val shaderConfig: Any?,
    @JvmField val effectSpec: Any?,
    @JvmField val settings: Any?,
)
