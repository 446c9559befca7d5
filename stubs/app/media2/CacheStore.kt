// Stand-in for BidMachine rendering's media file cache manager (renamed app.media2.CacheStore): caches nothing, downloads nothing.
package app.media2

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.io.File
import kotlin.coroutines.CoroutineContext

open class CacheStore(context: Context? = null) {
    @JvmField
    val lock = Any()

    /** Files held by ad holders, each with the holders that hold it. */
    @JvmField
    val holders: MutableMap<File, MutableSet<Any>> = HashMap()

    @JvmField
    val downloadLock = Any()

    @JvmField
    val activeDownloads: MutableMap<String, Any> = HashMap()

    @JvmField
    val cacheDir: File = File(System.getProperty("java.io.tmpdir") ?: ".", "media-cache")

    @JvmField
    val options: Any? = null

    @JvmField
    val dispatchers = DispatcherSet()

    @JvmField
    val fileAccess = FileAccess()

    @JvmField
    val metadataManager = MediaFileMetadataManager()

    @JvmField
    val loader = Loader()

    @JvmField
    val logger = CacheLogger()

    /** Where the cache reads the device state from: here the free space of the cache's disk, in percent. */
    @JvmField
    val environment = Environment()

    inner class Environment {
        @JvmField
        val stateProvider = StateProvider()
    }

    inner class StateProvider {
        fun current(): app.cache.FreeSpaceInfo? {
            val total = cacheDir.totalSpace
            return if (total <= 0L) null else app.cache.FreeSpaceInfo((cacheDir.usableSpace * 100 / total).toInt())
        }
    }

    fun getCachedFile(url: String): File? = null

    suspend fun download(files: List<RemoteMediaFileInfo>): Result<File> =
        Result.failure(IllegalStateException("no media downloads on this machine"))

    suspend fun process(entry: CacheEntry) {}

    open class DispatcherSet {
        fun io(): CoroutineDispatcher = Dispatchers.IO
    }

    open class FileAccess {
        fun getByFile(file: File): CacheEntry? = null

        fun update(entry: CacheEntry) {}

        fun dispatcher(): CoroutineContext = Dispatchers.IO
    }

    open class Loader {
        suspend fun fetchContent(url: String, timeout: hk.d): Result<Any?> =
            Result.failure(IllegalStateException("no network content on this machine"))
    }

    open class CacheLogger {
        fun log(tag: String, message: () -> Any?) {}
    }
}
