// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

object UrlProvider {
    @JvmStatic fun setAuctionUrlFromInit(url: String?) {}
    @JvmStatic fun setAuctionUrlFromSuccessRequest(url: String?) {}
}
