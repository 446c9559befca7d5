// Stand-ins for BidMachine media3's DRM exceptions as R8 renamed them (package ne).
package ne

/** DrmSessionException. */
open class c(cause: Throwable?) : java.io.IOException(cause)
/** KeysExpiredException. */
open class k_2 : Exception()
/** MissingSchemeDataException. */
open class a_2(message: String?) : Exception(message)
