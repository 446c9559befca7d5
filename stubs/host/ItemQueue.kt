// Stand-in for media3 analytics internals (renamed): ItemQueue. Only the members callers use; no ads, nothing recorded.
package host

open class ItemQueue {
    @JvmField
    var session: ItemSession = ItemSession()
}
