// Stand-in for media3 cache internals (renamed legacy file storage): PhaseController. Stores nothing.
package cl

import android.util.SparseArray
import contentcache.AdResponse2
import contentcache.TipController
import java.io.File

/**
 * Keeps nothing: exists is always false and every load, store and remove is empty, unlike media3's
 * legacy storage, which uses its file.
 */
open class PhaseController(@JvmField val file: File) : AdResponse2<Any> {
    override fun initialize(uid: Long) {}
    override fun exists(): Boolean = false
    override fun delete() {}
    override fun load(content: HashMap<String, TipController?>, idToKey: SparseArray<Any?>) {}
    override fun storeFully(content: HashMap<String, TipController?>) {}
    override fun storeIncremental(content: HashMap<String, TipController?>) {}
    override fun save(content: TipController) {}
    override fun remove(content: TipController, neverStored: Boolean) {}
}
