// Stand-in for media3's MediaSourceList forwarding lambdas as an ad SDK renamed them (playback.LoadEventRunnable):
// the resolved event is not forwarded on this machine (no ad playback).
package playback

open class LoadEventRunnable(
    @JvmField val listener: Any?,
    @JvmField val eventParameters: Any?,
    @JvmField val loadEventInfo: Any?,
    @JvmField val mediaLoadData: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {}
}
