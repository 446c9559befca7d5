// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

interface AdRewardedListener<AdType> : AdListener<AdType> {
    fun onAdRewarded(ad: AdType) {}
}
