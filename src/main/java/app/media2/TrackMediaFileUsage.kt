/*
 * Logs and records one use of a cached file by saving its metadata with the access count raised by
 * one and the last-accessed time set to now; files without metadata are left alone.
 */
package app.media2

import java.io.File
import java.util.Date

internal class TrackMediaFileUsage(
    private val manager: MediaFileMetadataManager,
    private val file: File,
) {
    suspend fun invoke() {
        manager.logger.log("MediaFileMetadataManager", MediaFileLogMessage(file, 1))
        val metadata = manager.getMetadata(file) ?: return
        manager.saveMetadata(
            metadata.copy(
                accessCount = metadata.accessCount + 1,
                lastAccessed = Date(),
            )
        )
    }
}
