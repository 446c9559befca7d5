// Stand-in for a BidMachine SDK request builder missing from the decompiled sources: builds no request.
package app.ads2

import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdRequest

class BannerRequestBuilder(placementConfig: AdPlacementConfig) : AdRequest.AdRequestBuilderImpl(placementConfig)
