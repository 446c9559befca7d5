// Stand-in for BidMachine SDK: AdPlacementConfig. Only the members callers use; no ads, nothing recorded.
package io.bidmachine

open class AdPlacementConfig
