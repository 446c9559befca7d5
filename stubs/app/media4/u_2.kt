// Stand-in for BidMachine's copy of media3's ExoPlayer component listener (renamed app.media4.u_2): holds its player.
package app.media4

open class u_2(@JvmField val b: x_2)
