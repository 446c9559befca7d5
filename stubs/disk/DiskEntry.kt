// Stand-in for OkHttp's DiskLruCache.Entry under a renamed name (disk.DiskEntry): no disk cache here.
package disk

import java.io.File

open class DiskEntry {
    @JvmField var readable = false
    @JvmField var zombie = false
    @JvmField var currentEditor: Any? = null
    @JvmField var cleanFiles: List<File> = emptyList()
    @JvmField var dirtyFiles: List<File> = emptyList()
}
