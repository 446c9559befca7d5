// Stand-in for BidMachine's renamed byte encoder (encoding.ByteEncoding): bytes as Base64 text (no wrapping).
package encoding

object ByteEncoding {
    @JvmStatic fun encode(bytes: ByteArray): String = android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
}
