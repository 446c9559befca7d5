// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import com.explorestack.protobuf.adcom.Placement
import ui.AdError2
import io.bidmachine.protobuf.ResponsePayload

open class AdRequestParameters(@JvmField val adPlacementConfig: AdPlacementConfig) {
    open fun getBidPayload(): ResponsePayload? = null
    open fun checkPlacement(placement: Placement): AdError2? = null
    open fun isParametersMatched(adRequestParameters: AdRequestParameters): Boolean = true
    open fun getAdsType(): AdsType = AdsType.values()[0]
}
