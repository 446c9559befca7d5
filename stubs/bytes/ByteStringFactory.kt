// Stand-in for okio's ByteString factory as R8 renamed it (bytes.ByteStringFactory): bytes with digest and base64.
package bytes

object ByteStringFactory {
    class Bytes(@JvmField val data: ByteArray) {
        fun digest(algorithm: String): Bytes = Bytes(java.security.MessageDigest.getInstance(algorithm).digest(data))
        fun base64(): String = java.util.Base64.getEncoder().encodeToString(data)
    }

    @JvmStatic fun toByteString(data: ByteArray): Bytes = Bytes(data.copyOf())
}
