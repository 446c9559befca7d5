// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

class AdResponse {
    fun detachAdRequest(adRequest: AdRequest?) {}

    companion object {
        @JvmStatic fun runScheduledTask(adResponse: AdResponse) {}
        @JvmStatic fun runDelayedTask(adResponse: AdResponse) {}
    }
}
