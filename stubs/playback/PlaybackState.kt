// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package playback

open class PlaybackState(@JvmField val timeline: Timeline, @JvmField val periodId: source.MediaPeriodId) {
    @JvmField var startPositionUs: Long = 0L
    @JvmField var positionUs: Long = 0L
}
