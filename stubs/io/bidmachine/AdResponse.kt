// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

class AdResponse {
    fun detachAdRequest(adRequest: AdRequest?) {}
    fun setStatus(status: z1_2?) {}

    companion object {
        @JvmStatic fun runScheduledTask(adResponse: AdResponse) {}
        @JvmStatic fun runDelayedTask(adResponse: AdResponse) {}
    }
}
