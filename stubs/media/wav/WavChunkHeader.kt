// Stand-in for media3's WavHeaderReader.ChunkHeader (renamed WavChunkHeader; private in media3): a RIFF chunk id and size peeked from the input.
package media.wav

import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput

open class WavChunkHeader(@JvmField val id: Int, @JvmField val size: Long) {
    companion object {
        /** Peeks the 8-byte chunk header: a big-endian id and a little-endian unsigned size. */
        @JvmStatic
        fun peek(input: ExtractorInput, scratch: ParsableByteArray): WavChunkHeader {
            input.peekFully(scratch.data, 0, 8)
            scratch.setPosition(0)
            val id = scratch.readInt()
            val size = scratch.readLittleEndianUnsignedInt()
            return WavChunkHeader(id, size)
        }
    }
}
