// Stand-in for media3's MediaCodecAdapter as an ad SDK renamed it (mediacodec.MediaCodecAdapter).
package mediacodec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import crypto.CryptoInfo
import video.OnFrameRenderedListener
import java.nio.ByteBuffer

interface MediaCodecAdapter {
    /**
     * Takes no offset argument, unlike media3's MediaCodecAdapter.queueInputBuffer, which takes
     * index, offset, size, presentation time and flags.
     */
    fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int)

    fun queueSecureInputBuffer(index: Int, cryptoInfo: CryptoInfo, presentationTimeUs: Long, flags: Int)

    fun dequeueInputBufferIndex(): Int

    fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int

    fun flush()

    fun getInputBuffer(index: Int): ByteBuffer?

    fun getOutputBuffer(index: Int): ByteBuffer?

    fun getOutputFormat(): MediaFormat

    fun discardOutputBuffer(index: Int)

    fun detachOutputSurface()

    fun release()

    fun releaseOutputBuffer(index: Int, renderTimeStampNs: Long)

    fun setOutputSurface(surface: Surface)

    fun setParameters(params: Bundle?)

    fun setVideoScalingMode(scalingMode: Int)

    fun setOnFrameRenderedListener(listener: OnFrameRenderedListener, handler: Handler?)
}
