// Stand-in for BidMachine's NetworkAdUnitManager: no network ad units here.
package io.bidmachine

open class NetworkAdUnitManager {
    open fun notifyNetworkAuctionResult(result: Any?) {}
    open fun notifyNetworkClearAuction() {}
}
