// Stand-in for media3's CryptoConfig / decoder CryptoInfo (renamed crypto.CryptoInfo): no DRM here; the framework
// crypto info MultiRoleHolder's secure-queue path reads.
package crypto

import android.media.MediaCodec

open class CryptoInfo {
    @JvmField
    val frameworkCryptoInfo: MediaCodec.CryptoInfo = MediaCodec.CryptoInfo()
}
