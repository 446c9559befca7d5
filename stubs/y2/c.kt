// Stand-in for Glide's DiskLruCacheWrapper under its R8 name (y2.c): the served disk cache in [directory], up to [maxSize] bytes.
package y2

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import controller.CastSession
import java.io.File

class c(directory: File, maxSize: Long) : CastSession {
    private val cache: DiskCache = DiskLruCacheWrapper.create(directory, maxSize)

    override fun get(key: Key): File? = cache.get(key)
    override fun put(key: Key, writer: DiskCache.Writer) = cache.put(key, writer)
    override fun delete(key: Key) = cache.delete(key)
    override fun clear() = cache.clear()
}
