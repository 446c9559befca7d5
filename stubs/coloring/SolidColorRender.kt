// Stand-in for BidMachine rendering's colour-animation engine (renamed SolidColorRender): only held here.
package coloring

open class SolidColorRender(
    @JvmField val context: Any?,
    @JvmField val cache: Any?,
    @JvmField val colorSpec: Any?,
    @JvmField val effectSpec: Any?,
    @JvmField val settings: Any?,
)
