// Stand-in for a BidMachine SDK request builder missing from the decompiled sources: builds no request.
package nativeads

import io.bidmachine.AdPlacementConfig
import io.bidmachine.AdRequest

class NativeRequestBuilder(placementConfig: AdPlacementConfig) : AdRequest.AdRequestBuilderImpl(placementConfig)
