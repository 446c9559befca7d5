// Stand-in for a BidMachine header-bidding class missing from the decompiled sources: no network answers here.
package app.brarero

import io.bidmachine.AdContentType
import io.bidmachine.AdsType
import io.bidmachine.BrareRoAdapter
import io.bidmachine.ContextProvider
import io.bidmachine.NetworkAdUnit
import io.bidmachine.protobuf.headerbidding.HeaderBiddingPlacement
import java.util.concurrent.CountDownLatch
import params.RequestParams

class AdResponse2(
    @JvmField val contextProvider: ContextProvider,
    @JvmField val adapter: BrareRoAdapter,
    @JvmField val adsType: AdsType,
    @JvmField val contentType: AdContentType,
    @JvmField val requestParams: RequestParams,
    @JvmField val networkAdUnit: NetworkAdUnit,
) {
    @JvmField val networkKey: String = adapter.getKey()
    @JvmField var adUnit: HeaderBiddingPlacement.AdUnit? = null
    @JvmField var finished: Boolean = false
    @JvmField var latch: CountDownLatch = CountDownLatch(0)

    /** No network answers on this machine: the task finishes at once without an ad unit. */
    fun collect(latch: CountDownLatch) {
        this.latch = latch
        finished = true
        latch.countDown()
    }
}
