// Stand-in for BidMachine's copy of media3-ui's audio track list adapter (renamed g_2): holds its control view.
package io.bidmachine.media3.ui

open class g_2(@JvmField val u: PlayerControlView)
