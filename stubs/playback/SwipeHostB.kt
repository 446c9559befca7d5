// Stand-in for media3 ExoPlayer (renamed): SwipeHostB, plays nothing. Only the members callers use.
package playback

import mediasource.ResultValue

open class SwipeHostB : Player {
    @JvmField var playbackInfo: PlaybackInfo = PlaybackInfo()

    open fun currentTimeline(): Timeline = Timeline()
    open fun updateState() {}
    open fun isPlayingAd(): Boolean = false
    open fun currentPosition(): Long = 0L
    open fun currentAdGroupIndex(): Int = -1
    open fun currentAdIndex(): Int = -1

    open class PlaybackInfo {
        @JvmField var timeline: Timeline = Timeline()
        @JvmField var periodId: ResultValue = ResultValue()
    }
}
