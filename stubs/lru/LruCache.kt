// Stand-in for Glide's DiskLruCache (renamed lru.LruCache): nothing is cached here.
package lru

import java.io.File

open class LruCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    companion object {
        @JvmStatic
        fun complete(cache: LruCache, editor: Any?, success: Boolean) {}
    }
}
