// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import ui.AdError2

interface AdListener {
    fun onAdLoaded(ad: BidMachineAd) {}
    fun onAdLoadFailed(ad: BidMachineAd, error: AdError2) {}
    fun onAdShowFailed(ad: BidMachineAd, error: AdError2) {}
    fun onAdImpression(ad: BidMachineAd) {}
    fun onAdClicked(ad: BidMachineAd) {}
    fun onAdExpired(ad: BidMachineAd) {}
}
