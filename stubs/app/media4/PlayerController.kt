// Stand-in for media3 ExoPlayer (renamed): plays nothing: PlayerController. Only the members callers use; no ads, nothing recorded.
package app.media4

import media.common.Player2
import media.common.Timeline2

/**
 * Keeps ExoPlayer's default values, yet no renderer or listener runs.
 */
open class PlayerController : Player2 {
    @JvmField var currentTimeline: Timeline2 = Timeline2()
    @JvmField var currentWindowIndex: Int = 0
    @JvmField var currentPosition: Long = 0L
    @JvmField var duration: Long = -9223372036854775807L
    @JvmField var maxSeekToPreviousPositionMs: Long = 3000L
    @JvmField var seekForwardIncrementMs: Long = 15000L
    @JvmField var seekBackIncrementMs: Long = 5000L
    @JvmField var repeatMode: Int = 0
    @JvmField var shuffleModeEnabled: Boolean = false
    @JvmField var playbackState: Int = 1
    @JvmField var playWhenReady: Boolean = false
    @JvmField var playbackInfo: PlaybackInfo = PlaybackInfo()
    @JvmField var availableFlags: Commands = Commands()
    @JvmField var pendingAckCount: Int = 0
    @JvmField var discontinuityReason: Int = 0
    @JvmField var hasPendingDiscontinuity: Boolean = false
    @JvmField var state: player.PlaybackState = player.PlaybackState()
    @JvmField var maskedWindowIndex: Int = -1
    @JvmField var maskedPositionMs: Long = 0L
    @JvmField val sourceHolders: MutableList<Any?> = ArrayList()
    @JvmField val scratchPeriod: player.MediaTimeline.Period = player.MediaTimeline.Period()

    /** Takes the new playback state; nothing listens on this machine. */
    open fun updateState(newState: player.PlaybackState, timelineChangeReason: Int, positionDiscontinuity: Boolean,
                         discontinuityReason: Int, discontinuityWindowStartPositionUs: Long, ignored: Int, repeatCurrentMediaItem: Boolean) {
        state = newState
    }

    /**
     * Always false here, while ExoPlayer reports whether the current period is an ad.
     */
    open fun isPlayingAd(): Boolean = false
    open fun currentTimeline(): media.common.HolderTimeline = media.common.HolderTimeline()
    open fun currentWindowIndex(): Int = currentWindowIndex
    open fun currentPosition(): Long = currentPosition
    open fun currentAdGroupIndex(): Int = -1
    open fun currentAdIndex(): Int = -1
    open fun ensureReady() {}
    open fun getHolders(): List<Any?> = emptyList()

    open class PlaybackInfo {
        @JvmField var n: Int = 0
    }

    /** availableFlags.a.a is a flag set queried by index. */
    open class Commands {
        @JvmField var a: Flags = Flags()

        open class Flags {
            @JvmField var a: android.util.SparseBooleanArray = android.util.SparseBooleanArray()
        }
    }

    @JvmField val listeners = Listeners()

    @JvmField var trackSelection: tracks.TrackSelectionParameters = tracks.TrackSelectionParameters()
    open fun getTrackSelectionParameters(): tracks.TrackSelectionParameters = trackSelection
    open fun setTrackSelectionParameters(parameters: tracks.TrackSelectionParameters) {
        trackSelection = parameters
    }

    /**
     * Checks nothing here, while ExoPlayer checks that the call comes on its application thread.
     */
    open fun verifyApplicationThread() {}
    open fun sendRendererMessage(trackType: Int, messageType: Int, payload: Any?) {}

    open class Listeners {
        /**
         * Drops the event, unlike media3's ListenerSet, which delivers it to registered listeners.
         */
        open fun sendEvent(eventFlag: Int, event: Any?) {}
    }
}
