// Stand-in for an R8-merged BidMachine task filed under a media3 package (g_2); kind 6 mutes an MRAID view, of which there is none here.
package androidx.media3.exoplayer.audio

class g_2(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val flag: Boolean) : Runnable {
    override fun run() {}
}
