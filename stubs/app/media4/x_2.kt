// Stand-in for BidMachine's copy of media3's ExoPlayer (renamed app.media4.x_2): keeps the track parameters only.
package app.media4

open class x_2 : app.player.e_2() {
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
