package sign

import java.security.MessageDigest

/**
 * The request signer ApiInterceptor calls: the MD5 hex of the entries as `key=value` joined by `&`,
 * in the map's iteration order (the caller picks the order). No secret is mixed in: none is in
 * the sources, and the backend stand-in does not check `sig`.
 */
object CastSession {
    @JvmStatic
    fun signatureOf(params: Map<String, String?>): String {
        val text = params.entries.joinToString("&") { "${it.key}=${it.value.orEmpty()}" }
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }
}
