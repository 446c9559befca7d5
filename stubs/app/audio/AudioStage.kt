// Stand-in for media3's AudioProcessor (renamed AudioStage): the base of the chain's stages; processes nothing here.
package app.audio

import java.nio.ByteBuffer
import java.nio.ByteOrder

open class AudioStage {
    companion object {
        @JvmField
        val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder())
    }
}
