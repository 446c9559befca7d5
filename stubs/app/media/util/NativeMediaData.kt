// Stand-in for BidMachine's native media data (renamed app.media.util.NativeMediaData): icon and image, none here.
package app.media.util

open class NativeMediaData {
    @JvmField
    var icon: MediaAsset? = null

    @JvmField
    var image: MediaAsset? = null
}
