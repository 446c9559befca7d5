// Stand-in for an R8-merged BidMachine task filed under a media3 package (i_2); kind 8 builds the MRAID view, which never happens here (validate refuses first).
package androidx.media3.exoplayer.audio

class i_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val kind: Int,
) : Runnable {
    override fun run() {}
}
