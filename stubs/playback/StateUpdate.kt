// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package playback

open class StateUpdate(@JvmField val state: PlaybackState) {
    @JvmField var acks: Int = 0
    @JvmField var hasDiscontinuity: Boolean = false
    @JvmField var discontinuityReason: Int = 0
    @JvmField var hasPlayWhenReadyChange: Boolean = false
    @JvmField var playWhenReadyReason: Int = 0
}
