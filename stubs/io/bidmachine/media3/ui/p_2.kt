// Stand-in for BidMachine's copy of media3-ui's track information row (renamed p_2).
package io.bidmachine.media3.ui

/** A track row: its group ([a], whose [Group.b] is the track group), index [b] and name [c]. */
open class p_2(@JvmField val a: Group, @JvmField val b: Int, @JvmField val c: String) {
    open class Group(@JvmField val b: media.common.t0_2)
}
