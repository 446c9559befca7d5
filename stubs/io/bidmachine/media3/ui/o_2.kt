// Stand-in for BidMachine's copy of media3-ui's text track list adapter (renamed o_2): holds its control view.
package io.bidmachine.media3.ui

open class o_2(@JvmField val u: PlayerControlView)
