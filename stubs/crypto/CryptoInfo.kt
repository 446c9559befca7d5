// Stand-in for media3's decoder CryptoInfo as an SDK renamed it (crypto.CryptoInfo): the framework crypto info.
package crypto

import android.media.MediaCodec

open class CryptoInfo {
    @JvmField
    val frameworkCryptoInfo: MediaCodec.CryptoInfo = MediaCodec.CryptoInfo()
}
