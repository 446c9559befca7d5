// Stand-in for BidMachine rendering's MediaFileMetadataManager: keeps metadata in memory only.
package app.media2

import org.json.JSONObject
import java.io.File

open class MediaFileMetadataManager {
    @JvmField
    val lock = Any()

    @JvmField
    val metadataCache: MutableMap<String, MediaFileMetadata> = HashMap()

    @JvmField
    val dispatchers = CacheStore.DispatcherSet()

    @JvmField
    val logger = CacheStore.CacheLogger()

    fun metadataFile(mediaFile: File): File = File(mediaFile.path + ".meta")

    fun parseMetadata(json: JSONObject): MediaFileMetadata? = null

    fun saveMetadata(metadata: MediaFileMetadata) {
        synchronized(lock) { metadataCache[metadata.file.name] = metadata }
    }

    fun getMetadata(file: File): MediaFileMetadata? = synchronized(lock) { metadataCache[file.name] }

    fun removeMetadata(file: File) {
        synchronized(lock) { metadataCache.remove(file.name) }
    }

    fun MediaFileMetadata.toJSONObject(): JSONObject = JSONObject()
}
