// Stand-in for BidMachine's native ad data (renamed app.media.util.AdUnitHelper): no assets load here.
package app.media.util

open class AdUnitHelper {
    @JvmField
    var image: MediaAsset? = null

    @JvmField
    var videoLoaded: Boolean = false
}
