// Stand-in for media3's MimeTypes (renamed media.MimeTypeUtil).
package media

object MimeTypeUtil {
    @JvmStatic
    fun isImage(mimeType: String?): Boolean = mimeType != null && mimeType.startsWith("image/")
}
