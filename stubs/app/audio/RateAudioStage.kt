// Stand-in for media3's Sonic speed/pitch audio processor (renamed RateAudioStage): only the fields the chain sets.
package app.audio

import java.nio.ByteBuffer
import java.nio.ShortBuffer

/**
 * Unlike media3's SonicAudioProcessor, only stores speed and pitch; processes no audio.
 */
open class RateAudioStage : AudioStage() {
    @JvmField var speed: Float = 1.0f
    @JvmField var pitch: Float = 1.0f
    @JvmField var pendingInputFormat: AudioFormatSpec = AudioFormatSpec.NOT_SET
    @JvmField var pendingOutputFormat: AudioFormatSpec = AudioFormatSpec.NOT_SET
    @JvmField var inputFormat: AudioFormatSpec = AudioFormatSpec.NOT_SET
    @JvmField var outputFormat: AudioFormatSpec = AudioFormatSpec.NOT_SET
    @JvmField var buffer: ByteBuffer = EMPTY_BUFFER
    @JvmField var shortBuffer: ShortBuffer = EMPTY_BUFFER.asShortBuffer()
    @JvmField var outputBuffer: ByteBuffer = EMPTY_BUFFER
    @JvmField var pendingSampleRate: Int = -1
}
