// Stand-in for Glide's DiskCache as R8 renamed it (diskcache.DownloadListener); only the members the app's files override.
package diskcache

import app.imagedb.TaggedHolder
import cachekeys.CacheEntry
import java.io.File

interface DownloadListener {
    fun getFile(entry: CacheEntry): File?
    fun put(entry: CacheEntry, content: TaggedHolder)
}
