// Stand-in for an SDK class R8 merged into network.NetworkResultHandler (not served); only the members its files call.
package diskcache

import app.imagedb.TaggedHolder
import cachekeys.CacheEntry
import java.io.File

interface DownloadListener {
    fun getFile(entry: CacheEntry): File?
    fun put(entry: CacheEntry, content: TaggedHolder)
}
