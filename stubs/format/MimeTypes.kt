// Stand-in for media3's MimeTypes.normalizeMimeType as an ad SDK renamed it (format.MimeTypes).
package format

object MimeTypes {
    @JvmStatic
    fun normalize(mimeType: String?): String? = androidx.media3.common.MimeTypes.normalizeMimeType(mimeType ?: return null)
}
