// Stand-ins for BidMachine media3's decoder exceptions as R8 renamed them (package re).
package re

/** DecoderInitializationException: e the diagnostic info. */
open class m_2(message: String?, @JvmField val e: String?) : Exception(message)
/** MediaCodecDecoderException: b the error code. */
open class k_2(message: String?, @JvmField val b: Int) : Exception(message)
