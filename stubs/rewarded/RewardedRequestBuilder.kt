// Stand-in for a BidMachine SDK request builder missing from the decompiled sources: builds no request.
package rewarded

import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdRequest

class RewardedRequestBuilder(placementConfig: AdPlacementConfig) : AdRequest.AdRequestBuilderImpl(placementConfig)
