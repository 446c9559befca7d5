// Stand-in for media3 ExoPlayer's PlaybackInfoUpdate as an ad SDK renamed it (update.PlaybackUpdate); only the members called.
package update

open class PlaybackUpdate(@JvmField var state: Any?) {
    @JvmField var operationAcks: Int = 0
    @JvmField var positionDiscontinuity: Boolean = false
    @JvmField var discontinuityReason: Int = 0
}
