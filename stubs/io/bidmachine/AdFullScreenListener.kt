// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

interface AdFullScreenListener<AdType> : AdListener<AdType> {
    fun onAdClosed(ad: AdType, finished: Boolean) {}
}
