// Stand-in for media3's AsynchronousMediaCodecAdapter as an ad SDK renamed it (mediacodec.AsyncMediaCodecAdapter):
// configures and releases the codec it wraps.
package mediacodec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.os.HandlerThread
import android.view.Surface
import core.ServiceHelper

open class AsyncMediaCodecAdapter(
    @JvmField val codec: MediaCodec,
    @JvmField val callbackThread: HandlerThread,
    @JvmField val enqueuer: AsyncBufferEnqueuer,
    @JvmField val loudnessHelper: ServiceHelper?
) {
    open fun release() {
        codec.release()
    }

    companion object {
        @JvmStatic
        fun configure(adapter: AsyncMediaCodecAdapter, format: MediaFormat?, surface: Surface?, crypto: MediaCrypto?, flags: Int) {
            adapter.codec.configure(format, surface, crypto, flags)
        }
    }
}
