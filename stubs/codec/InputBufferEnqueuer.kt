// Stand-in for media3's codec input buffer enqueuer as an ad SDK renamed it (codec.InputBufferEnqueuer).
package codec

import android.media.MediaCodec
import android.os.HandlerThread

open class InputBufferEnqueuer(@JvmField val codec: MediaCodec, @JvmField val thread: HandlerThread)
