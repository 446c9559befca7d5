// Stand-in for media3's asynchronous codec callback as an ad SDK renamed it (codec.CodecCallback): holds its thread.
package codec

import android.os.HandlerThread

open class CodecCallback(@JvmField val callbackThread: HandlerThread)
