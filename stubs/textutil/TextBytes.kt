// Stand-in for BidMachine's renamed text helper (textutil.TextBytes): text as UTF-8 bytes (none for null).
package textutil

object TextBytes {
    @JvmStatic fun toBytes(text: String?): ByteArray = text?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)
}
