// Stand-in for media3's MediaCodecAdapter.Configuration as an ad SDK renamed it (codec.CodecConfiguration).
package codec

import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface
import mediacodec.CodecInfo

open class CodecConfiguration(
    @JvmField val codecInfo: CodecInfo,
    @JvmField val mediaFormat: MediaFormat?,
    @JvmField val surface: Surface?,
    @JvmField val crypto: MediaCrypto?
)
