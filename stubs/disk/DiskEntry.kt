// Stand-in for okhttp's DiskLruCache.Entry (renamed disk.DiskEntry): nothing is cached here.
package disk

import java.io.File

open class DiskEntry {
    @JvmField
    var currentEditor: Any? = null

    @JvmField
    var zombie: Boolean = false

    @JvmField
    var readable: Boolean = false

    @JvmField
    var cleanFiles: List<File> = emptyList()
}
