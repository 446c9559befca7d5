// Stand-in for a BidMachine SDK internal (renamed) that app.ads.callbacks.CallbackAdapter uses: no ads on this machine.
package io.bidmachine

import java.util.EnumMap

interface NetworkConfigParams {
    fun obtainNetworkParams(): Map<String, String>?
    fun obtainNetworkMediationConfigs(vararg ids: String?): Map<String, List<Map<String, String>>>?
    fun obtainNetworkMediationConfigs(vararg formats: AdsFormat?): EnumMap<AdsFormat, List<Map<String, String>>>?
    fun getFromNetworkParams(key: String): String?
    fun removeFromNetworkParams(key: String): String?
}
