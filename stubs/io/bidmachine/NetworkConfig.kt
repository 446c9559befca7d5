// Stand-in for a BidMachine SDK core class missing from the decompiled sources: no ads on this machine.
package io.bidmachine

import params.RequestParams

open class NetworkConfig(val networkKey: String) {
    @JvmField val networkParams: MutableMap<String, String> = HashMap()
    @JvmField val typedMediationConfigs: MutableMap<String, Any?> = HashMap()
    open fun prepareTypedMediationConfig(config: Map<String, String>): Map<String, String>? = config

    open fun createNetworkAdUnitList(
        adsType: AdsType,
        requestParams: RequestParams,
        contentType: AdContentType,
        adapter: NetworkAdapter,
    ): List<NetworkAdUnit> = emptyList()
}
