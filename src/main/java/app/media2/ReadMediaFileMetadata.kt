/*
 * Loads metadata for a cached media file. It checks the manager's in-memory cache, then the
 * manager's JSON metadata file, and finally builds defaults from the file's length and
 * modification time. The whole lookup holds the manager's lock, so concurrent readers don't parse
 * or create the same entry twice.
 */
package app.media2

import org.json.JSONObject
import java.io.File
import java.util.Date
import kotlin.text.Charsets
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class ReadMediaFileMetadata(
    private val metadataManager: MediaFileMetadataManager,
    private val mediaFile: File,
) {

    suspend fun invoke(): MediaFileMetadata? {
        // A missing media file yields null before the cache is consulted, so cached entries for
        // deleted files are never returned.
        if (!mediaFile.exists()) return null

        synchronized(metadataManager.lock) {
            val cached = metadataManager.metadataCache[mediaFile.name]
            if (cached != null) return cached

            // Try the metadata stored next to the media file first
            val loaded = try {
                val metadataFile = metadataManager.metadataFile(mediaFile)
                // An absent or empty metadata file, or any read or parse error, falls through to
                // building new metadata.
                if (metadataFile.exists() && metadataFile.length() != 0L) {
                    metadataManager.parseMetadata(JSONObject(metadataFile.readText(Charsets.UTF_8)))
                } else {
                    null
                }
            } catch (e: Throwable) {
                null
            }
            if (loaded != null) {
                metadataManager.metadataCache[mediaFile.name] = loaded
                return loaded
            }

            // Otherwise build fresh metadata from the file itself and persist it
            val created = try {
                // New metadata starts with zero accesses and a last-accessed time equal to the
                // modification time, so an untracked file scores as old as its contents.
                MediaFileMetadata(
                    mediaFile,
                    "",
                    mediaFile.length(),
                    0L,
                    0.toDuration(DurationUnit.MILLISECONDS),
                    0.toDuration(DurationUnit.MILLISECONDS),
                    Date(mediaFile.lastModified()),
                    Date(mediaFile.lastModified()),
                )
            } catch (e: Throwable) {
                null
            }
            if (created != null) {
                metadataManager.saveMetadata(created)
            }
            return created
        }
    }
}
