// Stand-in for a BidMachine SDK request builder missing from the decompiled sources: builds no request.
package ads.placement

import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdRequest

class InterstitialRequestBuilder(placementConfig: AdPlacementConfig) : AdRequest.AdRequestBuilderImpl(placementConfig)
