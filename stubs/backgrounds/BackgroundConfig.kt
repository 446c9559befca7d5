// Stand-in for BidMachine rendering's background model (renamed BackgroundConfig): placeholder, source and alpha of an ad element's background.
package backgrounds

import boxes.Box

open class BackgroundConfig(
    @JvmField val placeholder: Box? = null,
    @JvmField val source: Any? = null,
    @JvmField val useAlternate: Boolean = false,
    @JvmField val alpha: Float = 1.0f,
)
