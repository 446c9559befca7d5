// Stand-in for C of BidMachine's repackaged media3 (not served): the content-type constants, with media3's values.
package io.bidmachine.media3.common

object C {
    const val TYPE_DASH = 0
    const val TYPE_SS = 1
    const val TYPE_HLS = 2
    const val TYPE_RTSP = 3
    const val TYPE_OTHER = 4
}
