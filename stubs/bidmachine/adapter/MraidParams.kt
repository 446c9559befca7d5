// Stand-in for the BidMachine MRAID fullscreen adapter's parameter reader: the mediation params stand-in carries no markup,
// so validate always refuses (no ad).
package bidmachine.adapter

import ai.AdProcessListener
import ai.MediationParams

class MraidParams(@JvmField val params: MediationParams) {
    @JvmField var creativeAdm: String? = params.getString("creative_adm")
    @JvmField var measurementEnabled: Boolean = false

    fun validate(callback: AdProcessListener): Boolean = creativeAdm != null
}
