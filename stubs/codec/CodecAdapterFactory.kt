// Stand-in for media3's synchronous codec adapter factory as an ad SDK renamed it (codec.CodecAdapterFactory).
package codec

import com.flyjingfish.openimagelib.x0

interface CodecAdapterFactory {
    fun createCodecAdapter(configuration: CodecConfiguration): x0
}
