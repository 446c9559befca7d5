// Stand-in for an R8 lambda of media3's AsynchronousMediaCodecAdapter.Factory (mediacodec.b): supplies the callback
// (2) or queueing (3) HandlerThread for a track type.
package androidx.media3.exoplayer.mediacodec

import android.os.HandlerThread

open class b(@JvmField val trackType: Int, @JvmField val kind: Int) {
    open fun get(): Any? {
        val label = if (kind == 2) "Callback" else "Queueing"
        return HandlerThread("ExoPlayer:MediaCodecAsyncAdapter:$label:$trackType")
    }
}
