// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

enum class TrackEventType(val actionValue: Int = 0) {
    AuctionRequest,
    InitLoading,
    WaterfallLoadStart,
    WaterfallLoadFinish,
    AdUnitLoadStart,
    BrareRoNetworksPrepare,
    BrareRoNetworkInitialize,
    Show
}
