// Stand-in for media3's CryptoConfig (renamed crypto.CryptoInfo): no DRM here.
package crypto

open class CryptoInfo
