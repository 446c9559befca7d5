// Stand-in for media3's MediaCodecAdapter.OnFrameRenderedListener as an ad SDK renamed it (video.OnFrameRenderedListener).
package video

interface OnFrameRenderedListener {
    fun onFrameRendered(codec: Any?, presentationTimeUs: Long, nanoTime: Long)
}
