/*
 * Downloads the given remote files through the cache store, then drops metadata for a file that
 * fails validation or records one use of a valid file. The download result is returned unchanged,
 * even when validation fails.
 */
package app.media2

import kotlinx.coroutines.withContext
import util.MediaFileValidationUtil
import java.io.File

internal class CacheMediaFilesCoroutine(
    private val cacheManager: CacheStore,
    private val files: List<RemoteMediaFileInfo>,
) {

    suspend fun invoke(): Result<File> {
        val result = cacheManager.download(files)
        val file = result.getOrNull()
        if (file != null) {
            if (!MediaFileValidationUtil.isValid(file)) {
                cacheManager.metadataManager.removeMetadata(file)
            } else {
                val metadataManager = cacheManager.metadataManager
                val scope = metadataManager.dispatchers.io()
                // Usage tracking reads and writes metadata files, so it runs on the IO dispatcher.
                withContext(scope) {
                    TrackMediaFileUsage(metadataManager, file).invoke()
                }
            }
        }
        return result
    }
}
