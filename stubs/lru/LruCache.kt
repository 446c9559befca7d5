// Stand-in for Glide's DiskLruCache under a renamed name (lru.LruCache): no disk cache here.
package lru

import java.io.File

open class LruCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    companion object {
        @JvmStatic
        fun complete(cache: LruCache, editor: Any?, success: Boolean) {}
    }
}
