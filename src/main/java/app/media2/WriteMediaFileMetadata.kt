/*
 * Saves metadata as JSON indented by two spaces to the metadata file the manager maps it to.
 */
package app.media2

import java.io.File

internal class WriteMediaFileMetadata(
    private val metadataManager: MediaFileMetadataManager,
    private val metadata: MediaFileMetadata,
) {

    suspend fun invoke() {
        // Any serialization or write failure is caught and dropped without reaching the caller.
        runCatching {
            val file: File = metadataManager.metadataFile(metadata.file)
            val json = with(metadataManager) { metadata.toJSONObject() }.toString(2)
            file.writeText(json)
        }
    }
}
