// Stand-in for ExoPlayer's TrackGroup as an SDK's R8 build renamed it (v5.y0_2): b_3 its length, e its formats.
package v5

open class y0_2(@JvmField val e: Array<r4.c0_2>) {
    @JvmField val b_3: Int = e.size
}
