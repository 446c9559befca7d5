/*
 * Corrects the MIME type of a downloaded file's cache entry, then writes the entry back with the
 * resource's source and the downloaded size. A recorded type whose top level is video or image is
 * kept. Otherwise the resource metadata's type is used if it is video or image, and failing that
 * the file's first bytes are probed. Nothing is written when the store has no entry for the file.
 */
package app.media2

import common.Utils
import download.DownloadedFile
import java.io.File

class MimeTypeDetector(
    val store: CacheStore,
    val metadata: ResourceInfo,
) {

    suspend operator fun invoke(cacheableFile: DownloadedFile) {
        val meta = store.fileAccess.getByFile(cacheableFile.file) ?: return
        var mime = meta.mimeType

        val topLevel = mime.topLevel
        // Example: a stored type of application/octet-stream with metadata type video/mp4 becomes
        // video/mp4. A null stored type, or one without a slash, also counts as non-media.
        if (topLevel != "video" && topLevel != "image") {
            mime = metadata.mimeType.topLevel
                .takeIf { it == "video" || it == "image" }
                ?.let { metadata.mimeType }
                ?: probeMimeFromFile(cacheableFile.file)
        }

        val updated = meta.copy(
            mimeType = mime,
            source = metadata.source,
            size = cacheableFile.size,
        )

        store.fileAccess.update(updated)
    }

    /**
     * Yields the text before the first slash, such as image for image/png, and null for null or a
     * string without a slash.
     */
    private val String?.topLevel: String?
        get() = this?.takeIf { '/' in it }?.substringBefore('/')

    private fun probeMimeFromFile(file: File): String {
        val header = ByteArray(16)
        val read = try {
            file.inputStream().use { it.read(header) }
        } catch (e: Exception) {
            -1
        }
        // Reading fewer than four bytes gives the generic binary type; this includes a failed
        // open, which yields -1.
        if (read < 4) return "application/octet-stream"
        // Trimming to the bytes actually read means signatures are compared only against real file
        // content, not the zero-filled rest of the buffer.
        val h = if (read < header.size) header.copyOf(read) else header
        // Checks run in order and the first match wins. RIFF files count as image or video only
        // when their form type also matches, and anything unmatched is generic binary.
        return when {
            Utils.startsWithBytes(h, 0xFF, 0xD8, 0xFF) -> "image/jpeg"
            Utils.startsWithBytes(h, 0x89, 'P'.code, 'N'.code, 'G'.code) -> "image/png"
            Utils.startsWithBytes(h, 'G'.code, 'I'.code, 'F'.code) -> "image/gif"
            Utils.startsWithBytes(h, 'R'.code, 'I'.code, 'F'.code, 'F'.code) &&
                Utils.matchesRiffFormType(h, 'W'.code, 'E'.code, 'B'.code, 'P'.code) -> "image/webp"
            Utils.startsWithBytes(h, 0x00, 0x00, 0x00, 0x18, 'f'.code, 't'.code, 'y'.code, 'p'.code, 'm'.code, 'p'.code, '4'.code) ||
                Utils.startsWithBytes(h, 0x00, 0x00, 0x00, 0x20, 'f'.code, 't'.code, 'y'.code, 'p'.code, 'm'.code, 'p'.code, '4'.code) -> "video/mp4"
            Utils.startsWithBytes(h, 0x1A, 0x45, 0xDF, 0xA3) -> "video/webm"
            Utils.startsWithBytes(h, 'R'.code, 'I'.code, 'F'.code, 'F'.code) &&
                Utils.matchesRiffFormType(h, 'A'.code, 'V'.code, 'I'.code, ' '.code) -> "video/avi"
            Utils.startsWithBytes(h, 'I'.code, 'D'.code, '3'.code) ||
                Utils.startsWithBytes(h, 0xFF, 0xFB) ||
                Utils.startsWithBytes(h, 0xFF, 0xF3) -> "audio/mpeg"
            Utils.startsWithBytes(h, '%'.code, 'P'.code, 'D'.code, 'F'.code) -> "application/pdf"
            Utils.startsWithBytes(h, 0x50, 0x4B, 0x03, 0x04) ||
                Utils.startsWithBytes(h, 0x50, 0x4B, 0x05, 0x06) ||
                Utils.startsWithBytes(h, 0x50, 0x4B, 0x07, 0x08) -> "application/zip"
            else -> "application/octet-stream"
        }
    }
}
