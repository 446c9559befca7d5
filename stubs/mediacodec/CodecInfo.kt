// Stand-in for media3's MediaCodecInfo as an ad SDK renamed it (mediacodec.CodecInfo).
package mediacodec

open class CodecInfo(@JvmField val name: String, @JvmField val detachedSurfaceSupported: Boolean)
