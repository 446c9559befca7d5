// Stand-in for a BidMachine SDK ad-loading class missing from the decompiled sources: no ads on this machine.
package og

import io.bidmachine.ImageDataImpl

class AdUnitHelper {
    var assetsLoaded: Boolean = false
    var title: String? = null
    var description: String? = null
    var callToAction: String? = null
    var icon: ImageDataImpl? = null
    var image: ImageDataImpl? = null
    var videoUrl: String? = null
    var videoAdm: String? = null
    var hasVideo: Boolean = false
    var clickUrl: String? = null
    var impressionTrackers: List<String>? = null
    var clickTrackers: List<String>? = null
    var providerData: Map<String, String>? = null
}
