// Stand-in for media3 internals (renamed): TrackInfo. Only the members callers use; no ads, nothing recorded.
package ads.image

open class TrackInfo {
    @JvmField var uid: Any = Any()
    @JvmField var adGroupIndex: Int = -1
    @JvmField var adIndex: Int = -1
    @JvmField var nextAdGroupIndex: Int = -1
}
