// Stand-ins for ExoPlayer's decoder exceptions as an SDK's R8 build renamed them (package j5): e/b the diagnostic info.
package j5

/** MediaCodecRenderer.DecoderInitializationException. */
open class o_2(message: String?, @JvmField val e: String?) : Exception(message)
/** MediaCodecDecoderException. */
open class j_2(message: String?, @JvmField val b: String?) : Exception(message)
