// Stand-in for BidMachine's copy of media3's ExoPlayer (renamed app.media4.x_2): keeps the track parameters only.
package app.media4

open class x_2 : app.player.e_2() {
    /** The playback info: f the error, n the suppression reason. */
    @JvmField var j0: PlaybackInfo = PlaybackInfo()

    open class PlaybackInfo {
        @JvmField var f: Any? = null
        @JvmField var n: Int = 0
        @JvmField var state: Int = 1
        @JvmField var playWhenReady: Boolean = false
    }

    /** The current tracks: a the groups; a(type) whether a track of that type is selected. */
    open class CurrentTracks(@JvmField val a: List<Any?> = emptyList()) {
        open fun a(trackType: Int): Boolean = false
    }

    /** getCurrentTracks. */
    open fun V(): CurrentTracks = CurrentTracks()
    /** getPlayWhenReady. */
    open fun Y(): Boolean = j0.playWhenReady
    /** getPlaybackState. */
    open fun Z(): Int = j0.state
    /** verifyApplicationThread. */
    open fun v0() {}

    @JvmField var trackParameters: ye.i_2 = ye.i_2()

    /** getTrackSelectionParameters. */
    open fun b0(): ye.i_2 = trackParameters

    /** setTrackSelectionParameters. */
    open fun o0(parameters: ye.i_2) {
        trackParameters = parameters
    }

    /** setVideoOutputInternal: no video output here. */
    open fun p0(output: Any?) {}
}
