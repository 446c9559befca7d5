/*
 * Lazily builds a log line naming the file: kind 0 for removal, any other kind for usage tracking.
 */
package app.media2

import java.io.File

internal class MediaFileLogMessage(
    private val file: File,
    private val kind: Int,
) : () -> String {

    override fun invoke(): String = when (kind) {
        0 -> "Remove from cache: ${file.name}"
        else -> "Track usage for ${file.name}"
    }
}
