// Stand-in for media3's frame-rendered listener bridge as an ad SDK renamed it (callbacks.CallbackBridge).
package callbacks

import android.media.MediaCodec

open class CallbackBridge(private val adapter: Any?, private val listener: Any?, private val kind: Int) :
    MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        (listener as? video.OnFrameRenderedListener)?.onFrameRendered(adapter, presentationTimeUs, nanoTime)
    }
}
