// Stand-in for the BidMachine MRAID fullscreen adapter's parameter reader: the mediation params stand-in carries no markup,
// so validate always refuses (no ad).
package bidmachine.adapter

import ai.AdProcessListener
import ai.MediationParams

class MraidParams(@JvmField val params: MediationParams) {
    @JvmField var creativeAdm: String? = params.getString("creative_adm")
    @JvmField var measurementEnabled: Boolean = false
    @JvmField var cacheControl: Any? = null
    @JvmField var baseUrl: String? = params.getString("base_url")
    @JvmField var closeTime: Int = 0
    @JvmField var skipOffset: Int = 0
    @JvmField var closeStyle: Any? = null
    @JvmField var countdownStyle: Any? = null
    @JvmField var progressStyle: Any? = null
    @JvmField var placeholderTimeout: Int = 0
    @JvmField var muted: Boolean = false
    @JvmField var rewarded: Boolean = false
    @JvmField var loadTimeout: Int = 0

    fun validate(callback: AdProcessListener): Boolean = creativeAdm != null
}
