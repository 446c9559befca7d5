// Stand-in for media3 analytics internals (renamed): ItemSession. Only the members callers use; no ads, nothing recorded.
package host

import playback.Player

open class ItemSession {
    lateinit var player: Player

    @JvmField
    var tracker: ItemTracker = ItemTracker()
}
