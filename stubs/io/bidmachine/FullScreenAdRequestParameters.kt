// Stand-in for BidMachine core's full-screen request parameters: the placement check its subclasses override.
package io.bidmachine

import com.explorestack.protobuf.adcom.Placement
import ui.AdError2

open class FullScreenAdRequestParameters(@JvmField val config: AdPlacementConfig) {
    /** Null when the placement suits this ad type, else the error. */
    open fun checkPlacement(config: Placement): AdError2? = null
}
