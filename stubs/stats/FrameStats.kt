// Stand-in for media3's DecoderCounters as an ad SDK renamed it (stats.FrameStats).
package stats

open class FrameStats {
    @JvmField var renderedOutputBufferCount: Int = 0
    @JvmField var droppedBufferCount: Int = 0
}
