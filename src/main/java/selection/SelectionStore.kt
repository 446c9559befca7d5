package selection

import app.model2.PendingAlbumMove
import com.torreno.cleaner.bean.ImageItem
import com.torreno.cleaner.common.bean.AlbumInfo

/**
 * The album each item is to be moved to, chosen in the move-to-album sheet and committed together.
 * Keyed by the item's key(); one target per item, a later choice replaces the earlier one, and
 * choosing the same album again clears it.
 */
class SelectionStore(@JvmField val kind: Int) {

    @JvmField
    val data: LinkedHashMap<String, PendingAlbumMove> = LinkedHashMap()

    /** The album chosen for [item], or null. */
    fun getAlbumFor(item: ImageItem): AlbumInfo? = data[item.key()]?.albumInfo

    /** Chooses [album] for [item]; choosing its current target again removes the choice. */
    fun assign(item: ImageItem, album: AlbumInfo): SelectionStore {
        val key = item.key()
        val existing = data[key]
        if (existing != null && existing.albumInfo == album && existing.albumInfo.relativePath == album.relativePath) {
            data.remove(key)
        } else {
            data[key] = PendingAlbumMove(item, album)
        }
        return this
    }

    /** The items with a chosen target, in the order they were chosen. */
    val items: List<ImageItem> get() = data.values.map { it.imageItem }

    val size: Int get() = data.size

    /** The chosen moves by item key, as the move callbacks read them. */
    val selectedItems: LinkedHashMap<String, PendingAlbumMove> get() = data

    /** [items], under the name the album sheet's save button calls. */
    fun items(): List<ImageItem> = items

    /** The chosen moves, in the order they were chosen. */
    fun saveTargets(): List<PendingAlbumMove> = data.values.toList()

    fun clear() {
        data.clear()
    }
}
