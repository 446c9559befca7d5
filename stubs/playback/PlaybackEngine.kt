// Stand-in for a renamed media3/ExoPlayer internal that the merged TaskRunnable dispatcher names: only the members it uses; no playback here.
package playback

import android.view.Surface

open class PlaybackEngine(@JvmField var playbackState: PlaybackState) {
    @JvmField val listeners = PlayerListeners()
    @JvmField val analytics = PlaybackAnalytics()
    @JvmField var videoFormat: SpanItem? = null
    @JvmField var pendingAcks: Int = 0
    @JvmField var discontinuityReason: Int = 0
    @JvmField var pendingDiscontinuity: Boolean = false
    @JvmField var playWhenReadyReason: Int = 0
    @JvmField var maskingIndex: Int = -1
    @JvmField var maskingPositionMs: Long = 0L
    @JvmField val sourceHolders: MutableList<Any?> = ArrayList()
    @JvmField val period = PeriodInfo()

    open fun setVideoSurface(surface: Surface?) {}

    open fun updateState(
        state: PlaybackState, timelineChangeReason: Int, playWhenReadyReason: Int,
        positionDiscontinuity: Boolean, discontinuityReason: Int, discontinuityWindowStartPositionUs: Long
    ) {
        playbackState = state
    }
}
