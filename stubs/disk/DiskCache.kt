// Stand-in for okhttp's DiskLruCache (renamed disk.DiskCache): nothing is cached here.
package disk

open class DiskCache : net.Connection() {
    @JvmField
    var closed: Boolean = false

    open fun complete(editor: Any?, success: Boolean) {}
}
