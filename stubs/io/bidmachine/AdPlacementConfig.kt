// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

open class AdPlacementConfig(
    val adFormat: AdFormat = AdFormat.Interstitial(),
    val placementId: String? = null,
    val customParams: CustomParams? = null,
)
