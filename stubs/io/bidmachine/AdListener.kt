// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import ui.AdError2

interface AdListener<AdType> {
    fun onAdLoaded(ad: AdType) {}
    fun onAdLoadFailed(ad: AdType, error: AdError2?) {}
    fun onAdShowFailed(ad: AdType, error: AdError2?) {}
    fun onAdImpression(ad: AdType) {}
    fun onAdClicked(ad: AdType) {}
    fun onAdExpired(ad: AdType) {}
}
