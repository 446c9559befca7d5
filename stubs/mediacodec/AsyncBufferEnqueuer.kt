// Stand-in for media3's AsynchronousMediaCodecBufferEnqueuer as an ad SDK renamed it (mediacodec.AsyncBufferEnqueuer).
package mediacodec

import android.media.MediaCodec
import android.os.HandlerThread

open class AsyncBufferEnqueuer(@JvmField val codec: MediaCodec, @JvmField val thread: HandlerThread)
