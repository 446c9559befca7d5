// Stand-in for the BidMachine MRAID adapter's parameter reader: the mediation params stand-in carries no markup, so validate always refuses (no ad).
package bidmachine.adapter

import iab.LoadType
import mediation.LoadCallback
import mediation.MediationParams

class ParamsHolder(@JvmField val params: MediationParams) {
    @JvmField var adm: String? = null
    @JvmField var loadType: LoadType = LoadType.FullLoad
    @JvmField var mraidOnly: Boolean = false

    fun validate(callback: LoadCallback): Boolean = adm != null
}
