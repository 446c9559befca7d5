// Stand-ins for BidMachine media3's Tracks.Group and C as R8 renamed them (package be).
package be

import java.util.UUID

/** Tracks.Group: a its length, e which tracks are selected, b its track group (d the formats). */
open class y0_2(@JvmField val b: TrackGroup) {
    @JvmField val a: Int = b.d.size
    @JvmField val e: BooleanArray = BooleanArray(b.d.size)

    open class TrackGroup(@JvmField val d: Array<io.bidmachine.media3.common.b>)
}

/** C: the DRM scheme UUIDs (c ClearKey, d Widevine, e PlayReady). */
object g_2 {
    @JvmField val c: UUID = UUID(-0x1d8e62a7567a4c37L, 0x781AB030AF78D30EL)
    @JvmField val d: UUID = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
    @JvmField val e: UUID = UUID(-0x65fb0f8667bfbd7aL, -0x546d19a41f77a06bL)
}
