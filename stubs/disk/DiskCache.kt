// Stand-in for OkHttp's DiskLruCache under a renamed name (disk.DiskCache): no disk cache here.
package disk

open class DiskCache : net.Connection() {
    @JvmField var closed = false

    open fun complete(editor: Any?, success: Boolean) {}
}
