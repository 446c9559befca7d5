// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

class AdResponse {
    fun detachAdRequest(adRequest: AdRequest?) {}
    private var status: z1_2 = z1_2.Idle
    fun setStatus(status: z1_2?) { if (status != null) this.status = status }
    fun getStatus(): z1_2 = status
    fun canCache(): Boolean = false
    fun getAdRequestParameters(): AdRequestParameters = AdRequestParameters(AdPlacementConfig())
    fun getPrice(): Double = 0.0
    fun notifyExpired(expired: Boolean) {}
    fun getWinnerNetworkAdUnit(): NetworkAdUnit? = null
    fun release() {}
    /** Records nothing: no ads, no tracking here. */
    fun eventFinish(type: TrackEventType, success: Boolean) {}

    companion object {
        @JvmStatic fun runScheduledTask(adResponse: AdResponse) {}
        @JvmStatic fun runDelayedTask(adResponse: AdResponse) {}
    }
}
