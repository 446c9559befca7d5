// Stand-in for Glide's DiskLruCache.Entry (renamed lru.LruEntry): nothing is cached here.
package lru

import java.io.File

open class LruEntry {
    @JvmField
    var created: Boolean = false

    @JvmField
    var editor: Any? = null

    @JvmField
    var files: Array<File> = arrayOf()
}
