// Stand-in for Glide's DiskLruCache.Entry under a renamed name (lru.LruEntry): no disk cache here.
package lru

import java.io.File

open class LruEntry {
    @JvmField var created = false
    @JvmField var editor: Any? = null
    @JvmField var files: Array<File> = emptyArray()
}
