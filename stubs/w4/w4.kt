// Stand-ins for ExoPlayer's DRM exceptions as an SDK's R8 build renamed them (package w4).
package w4

/** DrmSession.DrmSessionException. */
open class b(cause: Throwable?) : java.io.IOException(cause)
/** KeysExpiredException. */
open class i_2 : Exception()
/** MediaDrmCallbackException's ExoPlayer counterpart: DefaultDrmSessionManager's missing-scheme error. */
open class a_2(message: String?) : Exception(message)
