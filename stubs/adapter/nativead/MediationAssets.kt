// Stand-in for a BidMachine SDK ad-loading class missing from the decompiled sources: no ads on this machine.
package adapter.nativead

import ai.MediationParams

class MediationAssets(val params: MediationParams) {
    val title: String? = null
    val description: String? = null
    val callToAction: String? = null
    val iconUrl: String? = null
    val imageUrl: String? = null
    val videoUrl: String? = null
    val videoAdm: String? = null
    val clickUrl: String? = null
    val impressionTrackers: List<String>? = null
    val clickTrackers: List<String>? = null
    val providerData: Map<String, String>? = null
}
