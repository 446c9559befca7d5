// Stand-in for media3 internals (renamed): TrackInfo. Only the members callers use; no ads, nothing recorded.
package ads.image

open class TrackInfo
