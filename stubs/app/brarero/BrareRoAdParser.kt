// Stand-in for a BidMachine header-bidding class missing from the decompiled sources: no network answers here.
package app.brarero

import com.explorestack.protobuf.adcom.Ad
import io.bidmachine.protobuf.headerbidding.HeaderBiddingAd

class BrareRoAdParser {
    companion object {
        @JvmStatic fun parse(ad: Ad): HeaderBiddingAd? = null
    }
}
