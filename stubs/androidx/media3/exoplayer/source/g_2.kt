// Stand-in for an R8 lambda of media3's MediaSourceList forwarding a load error (source.g_2): not forwarded here.
package androidx.media3.exoplayer.source

open class g_2(
    @JvmField val listener: Any?,
    @JvmField val eventParameters: Any?,
    @JvmField val loadEventInfo: Any?,
    @JvmField val mediaLoadData: Any?,
    @JvmField val error: java.io.IOException?,
    @JvmField val wasCanceled: Boolean,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {}
}
