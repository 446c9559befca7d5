// Stand-in for BidMachine's copy of media3-ui's track selection adapter (renamed q_2): holds its control view.
package io.bidmachine.media3.ui

open class q_2(@JvmField val t: PlayerControlView) {
    /** Shows [trackName] as the chosen track. */
    open fun onTrackSelection(trackName: String) {}
}
